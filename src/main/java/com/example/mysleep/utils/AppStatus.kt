package com.example.mysleep.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.adjust.sdk.Adjust
import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.billing.PremiumManager
import app.coroutines.initializeApp

class AppStatus : LifecycleEventObserver, Application.ActivityLifecycleCallbacks {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val scope = GlobalScope
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Read elsewhere as a process-wide flag; true from the first ON_START until the
                // matching ON_STOP.
                isForeground = true

                val manager = PremiumManager.getInstance()
                // The once-per-process init (adid, user report, FCM token, unbound purchases) runs
                // at the first foreground once the ads and the adid are ready (AppInitializer.kt).
                manager.scope.launch {
                    initializeApp()
                }

                // Entering the foreground clears pendingText and drops any job left by the last ON_STOP,
                // so it cannot finish after the return.
                pendingText = ""
                pendingJob?.cancel()
                pendingJob = null
                scope.launch {
                }
            }
            Lifecycle.Event.ON_STOP -> {
                isForeground = false
                // Cancel first so at most one pendingJob job is alive across repeated stops.
                pendingJob?.cancel()
                // A job is kept in pendingJob only when pendingText holds text; a blank value launches
                // nothing.
                if (pendingText.isNotBlank()) {
                    pendingJob = scope.launch {
                    }
                }
                scope.launch {
                }
            }
            else -> {}
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.i(TAG, "onActivityCreated: ${activity.javaClass.simpleName}=${activity.hashCode()}")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.i(TAG, "onActivityStarted: ${activity.javaClass.simpleName}=${activity.hashCode()}")
    }

    override fun onActivityResumed(activity: Activity) {
        Log.i(TAG, "onActivityResumed: ${activity.javaClass.simpleName}=${activity.hashCode()}")
        // Adjust session tracking follows each activity's resume and pause, not the process
        // lifecycle above.
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Log.i(TAG, "onActivityPaused: ${activity.javaClass.simpleName}=${activity.hashCode()}")
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
        Log.i(TAG, "onActivityStopped: ${activity.javaClass.simpleName}=${activity.hashCode()}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.i(TAG, "onActivityDestroyed: ${activity.javaClass.simpleName}=${activity.hashCode()}")
    }

    companion object {
        private val TAG = AppStatus::class.simpleName
        @JvmField
        var isForeground = false
        // The text and the job that ON_STOP keeps for the next ON_START (the shrinker held them
        // in Glide's c_2).
        var pendingText = ""
        var pendingJob: Job? = null
    }
}
