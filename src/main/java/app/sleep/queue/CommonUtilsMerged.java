/*
 * Static helpers with no shared state beyond the fields below and ColorMath's per-thread array.
 * They cover argument checks; theme-attribute lookups that turn colour, integer and easing
 * attributes into values with defaults; sRGB lightness and alpha compositing; an animator set
 * padded to its longest child; and a JSON-driven copy of stored preferences into a Bundle.
 * resolveMotionEasing builds on matchesFunction and parseControlPoint, and the colour resolvers
 * share the rule that a resource id wins over inline data.
 */
package app.sleep.queue;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import notification.NotificationAction;
import notification.NotificationBuilder;

import path.PathParser;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.receiver.PlayerReceiver;
import com.example.mysleep.ui.SplashActivity;
import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.NaturalOrdering;
import com.google.common.collect.SortedIterable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.installation.ColorMath;
import app.installation.InstallationIdProvider;

import channel.NotificationChannels;

import kotlin.Triple;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import animation.InterpolatorFactory;

import content.ResourceCompat;

import logging.Logger;

import player.PlayerIntents;

/**
 * Library helpers that the shrinker merged into CommonUtils (Glide's and Guava's preconditions and
 * orderings, Material's theme-attribute, motion-easing and animator helpers, core's colour maths, a
 * preference-to-Bundle export): out of the build, see pom.xml.
 */
public abstract class CommonUtilsMerged {
    /**
     * Nothing in this class assigns it, so it stays null until other code sets it.
     */
    public static Triple sharedCache;
    public static final InstallationIdProvider defaultOptions;
    public static final Triple emptyPair;

    /**
     * The message comes first. Because the caller evaluates the arguments before this runs, a
     * costly message is built even when the check passes.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            // The message is the same for every argument, so it does not say which one was null.
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Null-safe equality: two nulls are equal, and null never equals a non-null value.
     */
    public static boolean equalObjects(Object obj1, Object obj2) {
        // The identity test also covers two nulls. Otherwise the first object's equals decides, so
        // an asymmetric equals can give different results with the arguments swapped.
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

    /**
     * A non-zero resourceId means the attribute points at a colour resource, which is resolved
     * through it; otherwise data holds the colour itself.
     */
    public static int resolveColor(Context context, int attr, int defaultColor) {
        Integer colorInt;
        TypedValue resolveThemeAttr = ViewUtils.resolveThemeAttr(context, attr);
        // A null TypedValue means the attribute did not resolve in the theme, and defaultColor is
        // returned.
        if (resolveThemeAttr != null) {
            int resourceId = resolveThemeAttr.resourceId;
            colorInt = resourceId != 0 ? Integer.valueOf(ResourceCompat.getColor(context, resourceId)) : Integer.valueOf(resolveThemeAttr.data);
        } else {
            colorInt = null;
        }
        return colorInt == null ? defaultColor : colorInt.intValue();
    }

    /**
     * Unlike resolveColor there is no default; the view's class name is passed along with the
     * attribute.
     */
    public static int resolveViewColor(View view, int attr) {
        Context context = view.getContext();
        TypedValue requireThemeAttr = ViewUtils.requireThemeAttr(view.getContext(), view.getClass().getCanonicalName(), attr);
        int resourceId = requireThemeAttr.resourceId;
        return resourceId != 0 ? ResourceCompat.getColor(context, resourceId) : requireThemeAttr.data;
    }

    /**
     * Each control point must parse as a float in [0, 1] inclusive; non-numeric text throws
     * NumberFormatException.
     */
    public static float parseControlPoint(int index, String[] values) {
        // An index past the end of the array throws ArrayIndexOutOfBoundsException, which is why
        // resolveMotionEasing checks for exactly four parts first. Example: "1.2" parses but fails
        // the range check.
        float parseFloat = Float.parseFloat(values[index]);
        if (parseFloat < 0.0f || parseFloat > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
        }
        return parseFloat;
    }

    // True when the iterable is sorted by an ordering equal to the given comparator.
    public static boolean isSameOrdering(Iterable<?> iterable, Comparator<?> comparator) {
        Comparator comparator2;
        if (comparator == null) {
            // throw null raises a NullPointerException, so both arguments are required.
            throw null;
        }
        if (iterable == null) {
            throw null;
        }
        // A SortedSet without a comparator orders naturally, so its null comparator is replaced by
        // NaturalOrdering.INSTANCE before the equals test. An iterable that is neither a SortedSet
        // nor a SortedIterable is treated as unsorted and gives false.
        if (iterable instanceof SortedSet) {
            comparator2 = ((SortedSet) iterable).comparator();
            if (comparator2 == null) {
                comparator2 = NaturalOrdering.INSTANCE;
            }
        } else {
            if (!(iterable instanceof SortedIterable)) {
                return false;
            }
            comparator2 = ((ImmutableSortedSet) ((SortedIterable) iterable)).comparator;
        }
        // The comparators are compared with equals, so two distinct but equal orderings count as
        // the same.
        return comparator.equals(comparator2);
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT >= 30;
    }

    // Converts the color to CIE XYZ and treats it as light when its luminance (Y) is above half.
    public static boolean isColorLight(int color) {
        double linearGreen;
        boolean light;
        // Zero is fully transparent black and is reported as dark without computing anything; for
        // other colours the alpha channel is ignored.
        if (color == 0) {
            return false;
        }
        // One array per thread avoids an allocation per call without sharing it across threads.
        ThreadLocal<double[]> threadLocal = ColorMath.tempArray;
        double[] xyz = threadLocal.get();
        if (xyz == null) {
            xyz = new double[3];
            threadLocal.set(xyz);
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (xyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        // Example: mid grey 128 gives 0.502, which linearises to about 0.216, so Y is about 21.6
        // and the colour is dark; white gives Y = 100 and is light.
        double redValue = red / 255.0d;
        // Standard sRGB linearisation: below 0.04045 the curve is linear, above it a 2.4 power.
        double linearRed = redValue < 0.04045d ? redValue / 12.92d : Math.pow((redValue + 0.055d) / 1.055d, 2.4d);
        double greenValue = green / 255.0d;
        if (greenValue < 0.04045d) {
            linearGreen = greenValue / 12.92d;
        } else {
            linearGreen = Math.pow((greenValue + 0.055d) / 1.055d, 2.4d);
        }
        double linearBlue = blue / 255.0d;
        if (linearBlue < 0.04045d) {
            linearBlue /= 12.92d;
        } else {
            linearBlue = Math.pow((linearBlue + 0.055d) / 1.055d, 2.4d);
        }
        // The three rows are the standard sRGB-to-XYZ coefficients for a D65 white point, scaled
        // to 0..100; only the Y row affects the result.
        xyz[0] = ((linearBlue * 0.1805d) + ((linearGreen * 0.3576d) + (linearRed * 0.4124d))) * 100.0d;
        xyz[1] = ((linearBlue * 0.0722d) + ((linearGreen * 0.7152d) + (linearRed * 0.2126d))) * 100.0d;
        xyz[2] = ((linearBlue * 0.9505d) + ((linearGreen * 0.1192d) + (linearRed * 0.0193d))) * 100.0d;
        if (xyz[1] / 100.0d > 0.5d) {
            light = true;
        } else {
            light = false;
        }
        return light;
    }

    /**
     * Example: "path(M0,0 L1,1)" matches name "path"; the prefix must include the opening
     * parenthesis.
     */
    public static boolean matchesFunction(String value, String name) {
        // Both ends are checked, so text without the closing parenthesis does not match and
        // resolveMotionEasing treats it as an interpolator resource.
        return value.startsWith(name.concat("(")) && value.endsWith(")");
    }

    /**
     * Scales the foreground alpha before compositing. Example: alpha 200 with factor 0.5 becomes
     * 100, then is blended over background.
     */
    public static int applyAlphaFactor(float factor, int background, int foreground) {
        // Math.round makes the scaled alpha an integer; factor 1 leaves the foreground alpha
        // unchanged.
        return ColorMath.compositeColors(ColorMath.setAlphaComponent(foreground, Math.round(Color.alpha(foreground) * factor)), background);
    }

    // Adds an empty animator spanning the longest child so the set lasts until every child has finished.
    public static void playTogetherWithEnd(AnimatorSet animatorSet, ArrayList<Animator> animators) {
        // Example: one child with delay 100 and duration 300 and another with delay 0 and duration
        // 350 give a spacer of 400 ms.
        long totalDuration = 0;
        for (int i = 0; i < animators.size(); i++) {
            Animator animator = animators.get(i);
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        ValueAnimator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(totalDuration);
        // The spacer is inserted into the caller's list at index 0, so the list grows by one and
        // callers see the change.
        animators.add(0, spacer);
        animatorSet.playTogether(animators);
    }

    /**
     * Returns the attribute's raw data only for one specific value type; any other type or a
     * missing attribute yields the default.
     */
    public static int resolveIntAttribute(Context context, int attr, int defaultValue) {
        TypedValue resolveThemeAttr = ViewUtils.resolveThemeAttr(context, attr);
        // Type 16 is TypedValue.TYPE_INT_DEC, so only decimal integer values are returned; a hex
        // integer or any other type gives defaultValue.
        return (resolveThemeAttr == null || resolveThemeAttr.type != 16) ? defaultValue : resolveThemeAttr.data;
    }

    /**
     * Resolves an easing attribute to an interpolator, falling back to the default only when the
     * attribute is absent from the theme.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, int attr, Interpolator defaultInterpolator) {
        Interpolator easing;
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so a reference to another attribute or resource is followed before
        // the type is checked.
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return defaultInterpolator;
        }
        // Only string values are accepted, as the message states; "cubic-bezier(...)" and
        // "path(...)" are parsed here, and any other string loads the interpolator resource by
        // resourceId.
        if (typedValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String value = String.valueOf(typedValue.string);
        // An @interpolator reference resolves to a string holding the resource file path, so it
        // fails both function checks and is loaded through its resourceId.
        if (!matchesFunction(value, "cubic-bezier") && !matchesFunction(value, "path")) {
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (matchesFunction(value, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier(", so "cubic-bezier(0.4, 0, 0.2, 1)" yields "0.4",
            // " 0", " 0.2", " 1"; parseFloat tolerates the spaces.
            String[] split = value.substring(13, value.length() - 1).split(",");
            // split drops trailing empty strings, so "cubic-bezier(0,0,1,1,)" still gives four
            // parts, while "cubic-bezier(0,1)" gives two and throws.
            if (split.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + split.length);
            }
            float controlX1 = parseControlPoint(0, split);
            float controlY1 = parseControlPoint(1, split);
            float controlX2 = parseControlPoint(2, split);
            float controlY2 = parseControlPoint(3, split);
            // The arguments are passed in x1, y1, x2, y2 order, the CSS cubic-bezier order.
            easing = InterpolatorFactory.createCubic(controlX1, controlY1, controlX2, controlY2);
        } else {
            if (!matchesFunction(value, "path")) {
                throw new IllegalArgumentException("Invalid motion easing type: ".concat(value));
            }
            // 5 is the length of "path(", so only the path data inside the parentheses reaches the
            // parser.
            easing = InterpolatorFactory.createFromPath(PathParser.parsePath(value.substring(5, value.length() - 1)));
        }
        return easing;
    }

    /**
     * Builds a Bundle from a JSON array of {"bk": bundle key, "sk": preference key, "type":
     * 0|1|2}; null, empty or unparsable JSON gives Bundle.EMPTY.
     */
    public static Bundle readPreferenceBundle(Context context, String json) {
        JSONArray entries;
        if (!TextUtils.isEmpty(json)) {
            try {
                entries = new JSONArray(json);
            } catch (JSONException e) {
                // A parse failure is logged before falling through to the empty result.
                Logger.logError("JSON parsing error", e);
                entries = null;
            }
        } else {
            entries = null;
        }
        if (entries == null) {
            return Bundle.EMPTY;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            String bundleKey = entry.optString("bk");
            String prefKey = entry.optString("sk");
            int optInt = entry.optInt("type", -1);
            // JSON type 0 = string, 1 = number, 2 = boolean; anything else is skipped.
            int valueType = optInt != 0 ? optInt != 1 ? optInt != 2 ? 0 : 3 : 2 : 1;
            if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(prefKey) && valueType != 0) {
                // "sk" is either "key" in the default preferences or "file/key".
                List parts = Splitter.on(CharMatcher.is('/')).splitToList(prefKey);
                Object value;
                // An "sk" with more than one '/' yields more than two parts and is skipped, as is
                // a key missing from its file.
                if (parts.size() <= 2 && !parts.isEmpty()) {
                    SharedPreferences sharedPreferences;
                    Object key;
                    if (parts.size() == 1) {
                        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                        key = parts.get(0);
                    } else {
                        // Mode 0 is Context.MODE_PRIVATE.
                        sharedPreferences = context.getSharedPreferences((String) parts.get(0), 0);
                        key = parts.get(1);
                    }
                    String keyName = (String) key;
                    // getAll returns every stored value as an Object, so the stored Java type
                    // decides which put below applies.
                    value = sharedPreferences.getAll().get(keyName);
                } else {
                    value = null;
                }
                // A value is copied only when its stored type matches the declared one; a type
                // mismatch leaves the bundle key unset.
                if (value != null) {
                    // Example: type 1 with a stored 42L is put as a long. A stored String "42"
                    // under type 1 is ignored, and a string set fits none of the types.
                    int typeIndex = valueType - 1;
                    if (typeIndex != 0) {
                        if (typeIndex != 1) {
                            if (value instanceof Boolean) {
                                bundle.putBoolean(bundleKey, ((Boolean) value).booleanValue());
                            }
                        } else if (value instanceof Integer) {
                            bundle.putInt(bundleKey, ((Integer) value).intValue());
                        } else if (value instanceof Long) {
                            bundle.putLong(bundleKey, ((Long) value).longValue());
                        } else if (value instanceof Float) {
                            bundle.putFloat(bundleKey, ((Float) value).floatValue());
                        }
                    } else if (value instanceof String) {
                        bundle.putString(bundleKey, (String) value);
                    }
                }
            }
        }
        // Keys whose entries were skipped are simply absent, so an array whose entries are all
        // skipped gives a new empty Bundle, not Bundle.EMPTY.
        return bundle;
    }

    static {
        // defaultOptions and emptyPair are built once when the class loads and shared by every
        // caller; emptyPair holds three nulls.
        defaultOptions = new InstallationIdProvider(0);
        emptyPair = new Triple(null, null, null);
    }
}
