/*
 * Runs sleep recording as a foreground service. The service itself does not record. onStartCommand
 * turns START, STOP and ALARM actions into calls on RecordingStarter, ServiceStopper or the
 * SleepTracker's state, all sharing one coroutine scope. That scope is created lazily and
 * cancelled in onDestroy. Every recording path checks RECORD_AUDIO first, and the companion sends
 * actions only when that permission is granted.
 */
package com.example.mysleep.service

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.example.mysleep.bean.TimestampInfo
import foreground.ForegroundCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import notification.NotificationFactory
import permission.PermissionRequest
import app.playback.RecordingStarter
import app.playback.ServiceStopper
import app.noise.RecorderState
import app.noise.SleepTracker

class SleepService : Service() , RecorderState {

    private val scopeLazy = lazy { CoroutineScope(Dispatchers.Default) }

    /**
     * The tracker is created lazily with the shared scope, so the first access to recorder also
     * creates the scope.
     */
    private val recorderLazy = lazy { SleepTracker(this, scope) }

    private val scope get() = scopeLazy.value

    val recorder get() = recorderLazy.value


    override fun onCreate() {
        super.onCreate()
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.R){
            // The foreground notification is posted before anything else, because the service is
            // launched with startForegroundService from API 26 on.
            ForegroundCompat.startSleepForeground(this, NotificationFactory.createSleepNotification(this@SleepService).build())
        }else{
            startForeground(2200,NotificationFactory.createSleepNotification(this@SleepService).build())
        }
        //检查权限是否有录音权限
        if (PermissionRequest.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            // The report manager reports back to this service only when recording permission is
            // held at creation.
            recorder.reportManager.recorderState=this
        }

    }
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        when(intent?.action) {

            "ACTION_START" -> {
                if (PermissionRequest.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                    scope.launch {
                        // RecordingStarter runs on the Default scope. Without permission, the
                        // session is stopped right away instead.
                        RecordingStarter(this@SleepService).run()
                    }
                }
                else stopSession()
            }

            "ACTION_STOP" -> stopSession()

            "ACTION_ALARM" -> {
                if (PermissionRequest.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                    // The same timing node is set on both the tracker and its report manager so
                    // that the two stay in the same state.
                    val timingNode = TimestampInfo(5).timingNode
                    recorder.state= timingNode
                    recorder.reportManager.state= timingNode
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }
    fun stopSession() {
        // Stopping runs as a coroutine on the scope, and onDestroy cancels that scope.
        scope.launch { ServiceStopper(this@SleepService).run() }
    }

    companion object {

        const val defaultFlag = 0

        /** Whether a night is being recorded (the record screen shows it). */
        val state = MutableStateFlow(false)

        fun start(context: Context) = sendAction(context, "ACTION_START")

        @JvmStatic
        fun sendAction(context: Context, str: String?) {
            // Without RECORD_AUDIO, nothing is sent at all, which includes ACTION_STOP.
            if (PermissionRequest.hasPermission(
                    context,
                    "android.permission.RECORD_AUDIO"
                )
            ) {
                val intent = Intent(
                    context,
                    SleepService::class.java
                ).setAction(str)
                // API 26 and later need startForegroundService, which matches the startForeground
                // call in onCreate.
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextCompat.startForegroundService(
                        context,
                        intent
                    )
                } else {
                    context.startService(intent)
                }
            }
        }
    }
}
