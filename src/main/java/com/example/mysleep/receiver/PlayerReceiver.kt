/*
 * Maps the ACTION_PLAYER_PLAY, ACTION_PLAYER_PAUSE and ACTION_PLAYER_STOP broadcasts to
 * PlayerService's ACTION_PLAY, ACTION_PAUSE and ACTION_STOP, and sends them through
 * PlayerService.sendAction.
 */
package com.example.mysleep.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.example.mysleep.service.PlayerService

class PlayerReceiver : BroadcastReceiver() {

    override fun onReceive(ctx: Context?, intent: Intent?) {

        Log.i("PlayerReceiver", "onReceive: action=${intent?.action}")

        // A null context, a null intent or any other action returns without touching the service.
        val ctx = ctx ?: return

        // 通知栏按钮的动作转换成服务的动作
        val action = when(intent?.action) {
            "ACTION_PLAYER_PLAY" -> "ACTION_PLAY"
            "ACTION_PLAYER_PAUSE" -> "ACTION_PAUSE"
            "ACTION_PLAYER_STOP" -> "ACTION_STOP"
            else -> return
        }
        PlayerService.sendAction(ctx , action)
    }

    companion object {

         const val defaultFlag = 0

    }
}
