/*
 * Runs audio playback as a foreground media session service. It has one main ExoPlayer, held by
 * PlaybackListener, plus a list of remix players owned by RemixPlayerManager. onCreate builds the
 * players, the MediaSession and a private receiver for the notification buttons. onStartCommand
 * then reads an AudioInfo or RemixInfo from each intent and routes its action to the main player
 * or the remix players. The PlayerCallback methods launch notification updates and play/pause
 * helpers on one shared coroutine scope. stopPlayback releases everything and stops the service,
 * and onDestroy cancels that scope and unregisters the receiver.
 */
package com.example.mysleep.service

import app.premium2.AlarmHelper
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionToken
import com.bestsleeptrack.clockapp.R
import com.example.common.bean.AudioInfo
import com.example.common.bean.RemixInfo
import com.example.mysleep.receiver.PlayerReceiver
import com.example.mysleep.ui.SplashActivity
import com.google.common.util.concurrent.MoreExecutors
import androidx.core.content.ContextCompat
import foreground.ForegroundCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import notification.NotificationFactory
import app.playback.PlaybackListener
import app.playback.PlayerBinder
import app.playback.PlayerCallback
import app.playback.RemixPlayerManager
import app.playback.NotificationUpdater
import app.playback.loadAudioList
import app.playback.pauseAction
import app.playback.playAction
import app.playback.stopAction
import app.playback.saveAudioInfo
import app.playback.watchSleepTimer

class PlayerService : MediaSessionService() , PlayerCallback {

    @JvmField
    val logTag = "PlayerService"

    /**
     * Runs on Dispatchers.Default unless a launch names another dispatcher. onDestroy cancels it,
     * so no work launched here outlives the service.
     */
    private val scopeLazy = lazy { CoroutineScope(Dispatchers.Default) }

    private val playerHolderLazy = lazy { PlaybackListener(this) }

    private val remixManagerLazy = lazy { RemixPlayerManager(this) }

    private val receiverLazy = lazy { PlayerReceiver() }

    var mediaSession: MediaSession? = null

    @JvmField
    var currentAudio : AudioInfo? = null

    /**
     * Overwritten by every onStartCommand, so it is null whenever the latest intent carried no
     * EXTRA_REMIX_INFO.
     */
    private var currentRemix : RemixInfo? = null

    // play , pause , stop 都有

    // stop 的时候 会先执行一次 顶部通知

    override fun onGetSession(p: MediaSession.ControllerInfo): MediaSession? {

        Log.i(logTag, "onGetSession: ${Bundle(p.connectionHints)} ")

        // This is the session built in onCreate. Before onCreate builds it, this returns null.
        return mediaSession
    }

    override fun resumeAudio() {

        Log.i(logTag , "resumeAudio: ")

        // The notification update runs on Main and playAction on Default as two separate
        // coroutines, so neither waits for the other.
        getScope().launch ( Dispatchers.Main) { NotificationUpdater(this@PlayerService, "ACTION_PLAY").run() }

        getScope().launch { playAction() }
    }

    override fun pauseAudio() {

        Log.i(logTag, "pauseAudio: ")

        getScope().launch( Dispatchers.Main) { NotificationUpdater(this@PlayerService, "ACTION_PAUSE").run() }

        getScope().launch { pauseAction() }
    }

    override fun getPlayerHolder(): PlaybackListener = playerHolderLazy.value

    override fun getScope(): CoroutineScope = scopeLazy.value

    override fun getRemixManager(): RemixPlayerManager = remixManagerLazy.value

    override fun playTrack(trackID : String) {

        // Looks up by exact audioName match. An unknown id returns silently and leaves
        // currentAudio as it was.
        val ai = AlarmHelper.audioList.firstOrNull { it.audioName == trackID } ?: return

        getScope().launch { saveAudioInfo(ai) }

        // currentAudio is set right away, while saveAudioInfo runs later on the scope.
        currentAudio = ai

        resumeAudio()

    }

    fun showForegroundNotification() {

        val app = getString(R.string.app_name2)

        val pause = getString(R.string.pause)

        // The pause button's action ACTION_PLAYER_PAUSE is one of the actions registered for
        // PlayerReceiver in onCreate.
        val not = NotificationFactory.createPlayerNotification(this, app, "", null, android.R.drawable.ic_media_pause, pause, "ACTION_PLAYER_PAUSE")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            ForegroundCompat.startPlayerForeground(this, not.build())
        } else {

            // Id 1100 is the same one that stopPlayback and onDestroy cancel.
            startForeground(1100, not.build())
        }
    }



    fun stopPlayback() {

        Log.i(logTag , "stopAudio: " )



        //备注需要上报信息

        val h = getPlayerHolder()

        // The URI and position are read before the player is released and nulled on the next
        // lines, because they come from the live player.
        h.reportAudioPlayed(h.player?.currentMediaItem?.localConfiguration?.uri?.toString() ,  h.getPlayerPosition())

        h.player?.release()

        h.player = null


        getRemixManager().players.apply {

            // Every remix player is released before the list is cleared, so no player is left
            // alive without a reference.
            for (p in this) p.release()

            clear()
        }

        try {
            // Release errors are ignored so that the steps after it still run.
            mediaSession?.release()
        } catch (_: Exception) {
        }


        // 置空
        AlarmHelper.playStatus = 0
        AlarmHelper.playingId = -1L


        // stopAction is launched on the scope, and only then is the notification removed and the
        // service stopped.
        getScope().launch { stopAction() }

        getSystemService(android.app.NotificationManager::class.java)?.cancel(1100)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()

    }

    override fun onCreate() {
        super.onCreate()
        // startForeground is called first so the service is in the foreground right after being
        // launched with startForegroundService.
        showForegroundNotification()

        Log.i(logTag, "onCreate: ${hashCode()}")


        val receiver = receiverLazy.value

        val filter = IntentFilter().apply {

            addAction("ACTION_PLAYER_PLAY")
            addAction("ACTION_PLAYER_PAUSE")
            addAction("ACTION_PLAYER_STOP")
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // RECEIVER_NOT_EXPORTED keeps other apps from sending these three actions to the
            // receiver.
            ContextCompat.registerReceiver(this , receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        } else {

            registerReceiver(receiver, filter)
        }

        // watchSleepTimer runs on IO for as long as the scope lives.
        getScope().launch(Dispatchers.IO) { watchSleepTimer(this@PlayerService) }

        getPlayerHolder().let { h ->

            h.service = this

            // An ExoPlayer is built only if the holder has none, and the holder itself is
            // registered as its listener.
            if (h.player == null) {

                h.player = ExoPlayer.Builder(h.context).build().apply {
                    addListener(h)
                }
            }
        }

        // The manager gets the service reference before any onStartCommand can use it.
        getRemixManager().apply { service = this@PlayerService }

        val player = getPlayerHolder().player ?: return


        val intent = Intent(this , SplashActivity::class.java)  // 点击跳转目标

        intent.putExtra("action", "player")

        // Request code 8801 with an immutable intent opens SplashActivity with action=player when
        // the session activity is launched.
        val pi = PendingIntent.getActivity(this , 8801 ,

            intent , PendingIntent.FLAG_IMMUTABLE)

        // The session id includes the player's hash code, so each player instance gets its own id.
        mediaSession = MediaSession.Builder(this, player)

            .setId("exoPlayer_${player.hashCode()}")

            .setSessionActivity(pi)

            .build()

        val sessionToken = SessionToken(this , ComponentName(this , PlayerService::class.java))

        // The controller connects to this service's own session, and its only callback logs when
        // it is ready.
        MediaController.Builder(this, sessionToken).buildAsync()
            .addListener({ Log.i(logTag, "onCreate: controller ready") }, MoreExecutors.directExecutor())

    }

    override fun onDestroy() {
        super.onDestroy()

        Log.i(logTag, "onDestroy: ${hashCode()}")

        // Cancelling the scope also cancels any playAction, pauseAction or stopAction that is
        // still running.
        getScope().cancel()

        getSystemService(android.app.NotificationManager::class.java)?.cancel(1100)

        //结束广播
        unregisterReceiver(receiverLazy.value)

    }



    /**
     * After a restart because of START_STICKY, the intent can be null. Then no extras are read,
     * currentRemix becomes null, no branch matches, and currentAudio keeps its value.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        super.onStartCommand(intent, flags, startId)
        Log.i(logTag, "onStartCommand: ${intent?.action} ${hashCode()}")


        val audio : AudioInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later use the typed getter. Older versions cast the result, and a wrong
            // type gives null.
            intent?.getSerializableExtra("EXTRA_AUDIO_INFO", AudioInfo::class.java)
        } else {
            intent?.getSerializableExtra("EXTRA_AUDIO_INFO") as? AudioInfo
        }
        // A missing audio extra keeps the previous currentAudio, so later branches act on the last
        // audio sent.
        currentAudio = audio ?: currentAudio
        val remix : RemixInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra("EXTRA_REMIX_INFO", RemixInfo::class.java)
        } else {
            intent?.getSerializableExtra("EXTRA_REMIX_INFO") as? RemixInfo
        }
        currentRemix = remix

        when(intent?.action){

            "ACTION_PLAY" -> {

                // ACTION_PLAY with no extras resumes. audioType 0 resumes the main player. Any
                // other type, including a null currentAudio, resumes every remix player.
                if (audio == null  && remix == null) {
                    if(currentAudio?.audioType == 0) {

                        getPlayerHolder().playAudio(null , null)
                    } else {

                        getRemixManager().players.forEach { it.play() }
                    }
                    return START_STICKY
                }

                // The branch depends on currentAudio, which can be an older audio when only a
                // remix extra arrived. Type 1 pauses the main player and prepares a single remix
                // track at volume 0.5.
                if (currentAudio?.audioType == 1) {
                    getPlayerHolder()?.player?.pause()

                    val manager = getRemixManager()

                    val cur = currentAudio

                    if (cur == null) {

                        manager.players.forEach {  manager.resetPlayer(it , true) }

                        return START_STICKY

                    }

                    manager.prepareMedia(cur.audioIcon, cur.audioTitle, cur.bgSelectColor, cur.audioName, cur.needVip, 0.5f)
                }

                else if (currentAudio?.audioType == 2) {

                    getPlayerHolder()?.player?.pause()

                    val manager = getRemixManager()

                    val l = currentAudio?.remixList

                    // Type 2 resets each remix player when the list is null or empty. Otherwise it
                    // resets all players with false, then prepares each entry with its own volume.
                    if (l.isNullOrEmpty()) {

                        manager.players.forEach {  manager.resetPlayer(it, true) }

                    } else {

                        manager.resetAll(false)

                        l.forEach { manager.prepareMedia(it.audioIcon , it.audioTitle, it.bgSelectColor, it.audioPath, it.needVip, it.volume) }
                    }

                }

                else {

                    // Any other type, including 0, resets all remix players with true and loads
                    // the audio list on IO.
                    getRemixManager().resetAll(true)
                    getScope().launch (Dispatchers.IO) { loadAudioList(this@PlayerService) }
                }

            }
            "ACTION_PAUSE" -> {

                getPlayerHolder().player?.pause()

                getRemixManager().players.forEach { it.pause() }
            }

            "ACTION_STOP" -> {

                // The foreground notification is posted again before teardown removes it and stops
                // the service.
                showForegroundNotification()

                stopPlayback()
            }

            "ACTION_REMOVE_REMIX" ->{

                val manager = getRemixManager()

                // Without a remix extra in this intent, nothing happens. Otherwise the remix is
                // prepared at volume 0.5.
                val remix = currentRemix ?: return START_STICKY

                manager.prepareMedia(remix.audioIcon ,remix.audioTitle, remix.bgSelectColor, remix.audioPath , remix.needVip  , 0.5f)
            }
            "ACTION_REMIX_VOLUME" -> {

                val manager = getRemixManager()

                val remix = currentRemix ?: return START_STICKY

                // 按音频地址找到对应的混音播放器
                val target = manager.players.find {    it.currentMediaItem?.localConfiguration?.uri?.toString() == remix.audioPath } ?: return START_STICKY


                val f = remix.volume

                val s = "findTargetPlayer:  ${target.hashCode()}"

                Log.i(manager.tag, s)

                target.volume = f

            }
        }

        return START_STICKY
    }

    override fun onBind(p: Intent?): IBinder? {

        Log.i(logTag, "onBind: ${hashCode()}")

        // PlayerBinder is returned only when the base MediaSessionService bind returns null.
        return super.onBind(p) ?: PlayerBinder(this)
    }

    companion object {

        /**
         * Sends an action (ACTION_PLAY without an audio resumes, ACTION_PAUSE, ACTION_STOP) to the
         * running player, starting it in the foreground if needed. Starting a new audio goes through
         * AppTask.startPlayback, which holds the premium gate.
         */
        @JvmStatic
        fun sendAction(context: Context, action: String) {
            // ContextCompat uses startForegroundService on API 26 and later, which is why onCreate
            // calls startForeground first.
            ContextCompat.startForegroundService(context, Intent(context, PlayerService::class.java).setAction(action))
        }

        @JvmField
        var currentTag = ""

    }

}
