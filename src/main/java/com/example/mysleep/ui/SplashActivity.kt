/*
 * Entry screen that routes the app on launch. While INTRO is unset or true it opens GuideActivity
 * and stops. When launched with a non-blank "action" extra it logs the notification open, then
 * either tries a start ad or forwards the extras to MainActivity. Otherwise it starts a ten-second
 * animator with update and end listeners and hands that animator to promoLoadCoroutine. Results
 * for request codes 1005 and 1010 lead to MainActivity.
 */
package com.example.mysleep.ui

import a5.f_2
import app.actions2.ActionCallback
import app.actions2.CaseRunner
import app.ads.AdManager
import analytics.Analytics
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.animation.AnimatorUpdateDispatcher
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.guide.GuideActivity
import app.config.RemoteConfigManager
import app.dialog.AnimatorDispatchListener
import app.analytics2.AnalyticsEventFunction
import kotlinx.coroutines.launch
import app.home.AppContext as AppPrefs
import app.task.promoLoadCoroutine
import kotlin.time.Duration.Companion.seconds

class SplashActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_splash

    /**
     * Created on first access, which in this class is showAdOrMain; the value from CaseRunner is
     * cast to AdManager, so any other type would throw ClassCastException there.
     */
    val adManager: AdManager by lazy { CaseRunner(this, 14).invoke() as AdManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppPrefs.getBoolean("INTRO", true)) {
            startActivity(Intent(this, GuideActivity::class.java).apply {
                putExtra("PARAM_BUNDLE", Bundle())
            })
            finish()
            // Returning here also skips the loading_page_show event at the end of onCreate.
            return
        } else {
            Log.i("FCM_TOKEN", "extras=: ${intent.extras?.toString()}")
            val fcmAction: String? = intent.extras?.getString("action")
            if (!fcmAction.isNullOrBlank()) {
                Log.i("FCM_TOKEN", "FCM_ACTION=$fcmAction")
                // Known actions map to fixed event values; any other action falls back to the
                // "keyEvent" extra, and if that is missing no event is logged.
                val value: String? = when (fcmAction) {
                    "player" -> "music"
                    "music" -> "830"
                    "track" -> "1300"
                    "track_reminder" -> "sleepreminder"
                    "track_later" -> "10later"
                    "reportView" -> "wakeupreport"
                    else -> intent.extras?.getString("keyEvent")
                }
                value?.let {
                    Analytics.logEvent("notification_open", AnalyticsEventFunction(value, 2))
                }
                if (RemoteConfigManager.firstAdEnabled) {
                    showAdOrMain()
                } else {
                    startActivity(Intent(this, MainActivity::class.java).apply {
                        // extras is non-null here because the action was read from it, and all of
                        // it is copied into PARAM_BUNDLE for MainActivity.
                        putExtra("PARAM_BUNDLE", Bundle().also { bundle ->
                            bundle.putAll(intent.extras)
                        })
                    })
                    finish()
                }
            } else {
                f_2(this@SplashActivity)
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 10.seconds.inWholeMilliseconds
                    addUpdateListener(AnimatorUpdateDispatcher(this@SplashActivity, 2))
                    addListener(AnimatorDispatchListener(this@SplashActivity, 1) )
                    start()
                }.also { valueAnimator ->
                    lifecycleScope.launch { promoLoadCoroutine(valueAnimator, this@SplashActivity) }
                }
            }
        }
        Analytics.logEvent("loading_page_show", null)
    }

    /**
     * Empty override, so a back press on this screen does nothing here.
     */
    override fun handleBack() {
    }

    fun showAdOrMain() {
        // When other activities are below this one in the task, it only finishes, returning to
        // them instead of showing an ad.
        if (isTaskRoot) {
            // The success event is logged only when show returns true; a false return leaves the
            // activity open with nothing further done here.
            if ((adManager.show("sleepstart", ActionCallback(this@SplashActivity, 16)))) {
                Analytics.logEvent("guide_startad_show_succeed", null)
            }
        } else {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1005 || requestCode == 1010) {
            startActivity(Intent(this, MainActivity::class.java).apply {
                putExtra("PARAM_BUNDLE", Bundle())
            })
            finish()
        }
    }

    companion object {
        const val DEFAULT_RESULT_CODE: Int = 0
    }
}
