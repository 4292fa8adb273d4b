/*
 * Runs the now-playing screen for PlayerService. It binds to the service in onCreate and unbinds
 * in onDestroy. Play, pause and track changes go through AppTask.startPlayback with an action
 * name. Three coroutines started in onCreate run for the activity's lifetime next to onClick,
 * which routes seven views by id. The sleep timer is driven by AlarmHelper.alarmTime: each resume
 * calls updateCountdownView, which cancels any countdownJob and starts a new one only while that
 * time lies ahead.
 */
package com.example.mysleep.ui.music

import analytics.Analytics
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.support.v4.media.h_2
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.bestsleeptrack.clockapp.R
import com.example.common.bean.AudioInfo
import com.example.mysleep.service.PlayerService
import com.example.mysleep.ui.sleep.SleepRecordActivity
import app.home.ConfigLambda
import app.home.setTrackedClickListener as setOnClick
import app.databinding.PlayerFragmentBaseBinding
import app.dialog.CountdownDialog
import app.dialog.TimerDialog
import app.coroutines.ComponentFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.animation.AnimatorUpdateDispatcher
import app.sleep.util.AppTask
import app.config.FavoriteManager
import app.config.FavoriteToggle
import app.music.PlayerDismissListener
import app.music.PlayerFactory
import app.music.PlayerFlowTask
import app.music.PlayerLoadTask
import app.music.PlayerStateTask
import app.music.SleepTimerTask
import app.premium2.AlarmHelper
import app.sleep.nav.PremiumHelper

class PlayerActivity : BaseActivity<PlayerFragmentBaseBinding>(), View.OnClickListener {
    @JvmField var currentAudio: AudioInfo? = null
    var countdownJob: Job? = null
    var isPlaying = false
    var isFirstBind = true
    val animator: ValueAnimator by lazy { ComponentFactory.animatorFactory() as ValueAnimator }
    val countdownDialog by lazy { PlayerFactory(this, 2).invoke() as TimerDialog }
    private val sleepRecordDialog: CountdownDialog by lazy { PlayerFactory(this, 1).invoke() as CountdownDialog }
    private val serviceConnection = h_2(this, 2)
    override fun getLayoutId() = R.layout.activity_player

    override fun onClick(v: View?) {
        val id = v?.id
        when {
            id == R.id.iv_timer -> {
                // While a countdown job is active, the timer button opens sleepRecordDialog
                // instead of the timer picker; a null or finished job counts as inactive.
                if (countdownJob?.isActive == true) sleepRecordDialog.show()
                else {
                    Analytics.logEvent("countdown_set_click", null)
                    countdownDialog.show()
                }
            }

            id == R.id.iv_pref -> skipTrack(-1)
            id == R.id.iv_status -> {
                // The icon is set from isPlaying before the command goes out. The command follows
                // the last value in actionFlow: ACTION_PLAY sends ACTION_PAUSE, and any other
                // value, or an empty cache, sends ACTION_PLAY.
                if (isPlaying) binding.lottieStatus.setImageResource(R.mipmap.bedtime_music_play)
                else binding.lottieStatus.setImageResource(R.mipmap.bedtime_music_pause)
                if (AlarmHelper.actionFlow.replayCache.lastOrNull() == "ACTION_PLAY") {
                    AppTask.startPlayback(PlayerService.Companion, this, "ACTION_PAUSE", null, null, 12)
                } else {
                    AppTask.startPlayback(PlayerService.Companion, this, "ACTION_PLAY", null, null, 12)
                }
            }

            id == R.id.iv_next -> skipTrack(1)
            id == R.id.iv_list -> {
                val intent = Intent(this, MusicListActivity::class.java)
                val bundle = Bundle()
                val audioInfo = currentAudio
                // With no current track, groupId is put as null and the list still opens.
                bundle.putString("groupId", audioInfo?.groupId)
                intent.putExtra("PARAM_BUNDLE", bundle)
                startActivity(intent)
            }

            id == R.id.btn_ok -> {
                Analytics.logEvent("track_sleeptrack_button_click", ConfigLambda.musicTrackLogger)
                SleepRecordActivity.tag = "music"
                PremiumHelper.startSleepRecord(this, 0)
            }

            id == R.id.iv_favor -> {
                // Nothing happens without a current track. The icon is chosen from favorite
                // membership before toggleFavorite runs: a current favorite gets track_heart_grey,
                // otherwise track_heart.
                val audioInfo = currentAudio ?: return
                if (FavoriteManager.getInstance().containsName(audioInfo.audioName)) {
                    binding.ivFavor.setImageResource(R.mipmap.track_heart_grey)
                } else {
                    binding.ivFavor.setImageResource(R.mipmap.track_heart)
                }
                FavoriteToggle.toggleFavorite(FavoriteManager.getInstance(), audioInfo)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each 8000 ms linear cycle repeats with repeatCount -1 (ValueAnimator.INFINITE), so it
        // loops until cancelled.
        animator.duration = 8000L
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = -1
        animator.addUpdateListener(AnimatorUpdateDispatcher(this, 4))
        sleepRecordDialog.onTimeout = PlayerFactory(this, 0)
        lifecycleScope.launch { PlayerLoadTask(this@PlayerActivity)() }
        lifecycleScope.launch { PlayerFlowTask(this@PlayerActivity)() }
        lifecycleScope.launch { PlayerStateTask(this@PlayerActivity)() }
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so noBtn hides the button but keeps its space
        // in the layout.
        binding.btnOk.visibility = if (getParam().getBoolean("noBtn", false)) 4 else 0
        binding.ivTimer.setOnClick(this)
        binding.ivPref.setOnClick(this)
        binding.lottieStatus.setOnClick(this)
        binding.ivNext.setOnClick(this)
        binding.ivList.setOnClick(this)
        binding.btnOk.setOnClick(this)
        binding.ivFavor.setOnClick(this)
        countdownDialog.setOnDismissListener(PlayerDismissListener(this, 0))
        sleepRecordDialog.setOnDismissListener(PlayerDismissListener(this, 1))
        // Flag 1 is Context.BIND_AUTO_CREATE, so binding creates the service if it is not running;
        // onDestroy unbinds the same connection.
        bindService(Intent(this, PlayerService::class.java), serviceConnection, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.playerControlView.setPlayer(null) // 断开播放器与控件的连接
        unbindService(serviceConnection) // 解绑播放服务
    }

    fun updateCountdownView() {
        // Cancelling first means repeated calls, one per resume, never leave two SleepTimerTask
        // jobs running. An alarmTime of -1 or one already past takes the else branch, which hides
        // the text and clears the tint.
        countdownJob?.cancel()
        if (AlarmHelper.alarmTime != -1L && System.currentTimeMillis() < AlarmHelper.alarmTime) {
            binding.tvTimer.visibility = View.VISIBLE
            binding.ivTimer.setImageTintList(
                ColorStateList.valueOf(
                    resources.getColor(R.color.blue)
                )
            )
            // Runs on Dispatchers.IO inside lifecycleScope, so the next call here or the
            // activity's destruction cancels it.
            countdownJob = lifecycleScope.launch(Dispatchers.IO) { SleepTimerTask(this@PlayerActivity)() }
        } else {
            binding.tvTimer.visibility = View.GONE
            binding.ivTimer.imageTintList = null
        }
    }

    fun skipTrack(i: Int) {
        // The last entry matching the current name is the base, and no match starts from 0. Adding
        // the size before the modulo keeps -1 from going negative. With 5 tracks at index 0, i =
        // -1 gives (0 - 1 + 5) % 5 = 4, the last track; at index 4, i = 1 gives 0.
        var index = AlarmHelper.audioList.indexOfLast { it.audioName == currentAudio?.audioName }
        if (index == -1) index = 0
        val nextTrack = if (AlarmHelper.audioList.isNotEmpty()) {
            AlarmHelper.audioList.getOrNull((index + i + AlarmHelper.audioList.size) % AlarmHelper.audioList.size)
        } else AlarmHelper.audioList.getOrNull(0)
        // An empty list yields null, so no command is sent.
        if (nextTrack != null) {
            AppTask.startPlayback(PlayerService.Companion, this, "ACTION_PLAY", nextTrack, null, 8)
        }
    }

    override fun onResume() {
        super.onResume()
        updateCountdownView()
    }

    companion object {
        const val startIndex: Int = 0
    }
}
