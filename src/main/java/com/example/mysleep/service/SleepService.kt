package com.example.mysleep.service

import android.Manifest
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.example.mysleep.bean.TimestampInfo
import foreground.ForegroundCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import notification.NotificationFactory
import permission.PermissionRequest
import playback.startDecibelRecording
import playback.stopSleepService
import app.noise.RecorderState
import app.noise.SleepTracker

/**
 * Foreground service that records sleep noise, using notification id 2200 below API 30.
 */
class SleepService : Service() , RecorderState {

    private val scopeLazy = lazy { CoroutineScope(Dispatchers.Default) }

    private val recorderLazy = lazy { SleepTracker(this) }

    private val scope get() = scopeLazy.value

    val recorder get() = recorderLazy.value


    override fun onCreate() {
        super.onCreate()
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.R){
            ForegroundCompat.startSleepForeground(this, NotificationFactory.createSleepNotification(this@SleepService).build())
        }else{
            startForeground(2200,NotificationFactory.createSleepNotification(this@SleepService).build())
        }
        //检查权限是否有录音权限
        if (PermissionRequest.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            // The recorder is only wired to this service when RECORD_AUDIO is granted.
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
                        startDecibelRecording(this@SleepService)
                    }
                }
                else stopSession()
            }

            "ACTION_STOP" -> stopSession()

            "ACTION_ALARM" -> {
                if (PermissionRequest.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                    // The alarm switches both the recorder and the report phase to the same timing
                    // node.
                    val timingNode = TimestampInfo(5).timingNode
                    recorder.state= timingNode
                    recorder.reportManager.phase= timingNode
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }
    fun stopSession() {
        // Stopping runs asynchronously on the service scope, which onDestroy cancels.
        scope.launch { stopSleepService(this@SleepService) }
    }

    companion object {

        const val defaultFlag = 0
    }
}
