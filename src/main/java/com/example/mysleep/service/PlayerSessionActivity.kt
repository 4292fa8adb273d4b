package com.example.mysleep.service

import android.app.PendingIntent
import android.content.Intent
import com.example.mysleep.ui.SplashActivity

/**
 * The media session's activity: tapping the session opens the app at the player (moved out of
 * PlayerService.onCreate, whose MediaSession.Builder takes it with setSessionActivity).
 */
internal fun PlayerService.sessionActivity(): PendingIntent {
        val intent = Intent(this , SplashActivity::class.java)  // 点击跳转目标

        intent.putExtra("action", "player")

        val pi = PendingIntent.getActivity(this , 8801 ,

            intent , PendingIntent.FLAG_IMMUTABLE)
        return pi
}
