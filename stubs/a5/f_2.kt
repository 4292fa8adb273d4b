package a5

import android.app.Activity

/**
 * Stand-in for the obfuscated a5.f_2, a class the shrinker merged from several libraries (the
 * excluded Crashlytics internals use it as a continuation holder with fields b and c). SplashActivity
 * constructs it with itself and calls no member, so nothing identifies which library part that was;
 * this stand-in only holds the activity.
 */
class f_2(@JvmField val activity: Activity)
