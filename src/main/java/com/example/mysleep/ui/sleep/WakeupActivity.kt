/*
 * Shows a full-screen alarm over the lock screen with a clock that updates each minute and a
 * looping ringtone video from assets. The video is chosen by the MELODIES_NAME preference, and
 * playback begins once the player reports READY through the Player.Listener callback. Snooze
 * reschedules the alarm using the stored snooze minutes and closes the screen. Tapping the
 * background opens a mood picker, and any mood choice also closes it. onDestroy cancels
 * notification 9998, releases the player and unregisters the time-tick receiver.
 */
package com.example.mysleep.ui.sleep

import alarm.AlarmScheduler
import analytics.Analytics.trackEvent
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import base.BaseActivity
import com.bestsleeptrack.clockapp.R
import com.google.common.collect.ImmutableList
import app.home.AppContext.getInt as getPrefInt
import app.home.AppContext.getPrefString
import app.home.setTrackedClickListener as setDebounceClickListener
import app.databinding.WakeupVideoBinding
import audio.TimeTickListener
import audio.TimeTickReceiver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WakeupActivity : BaseActivity<WakeupVideoBinding>(), Player.Listener {

    private var snoozeMinute = 0
    /**
     * Stays -1 when the launching intent has no alarmId extra; it is only logged.
     */
    private var alarmId = -1
    override fun handleBack() {}
    override fun getLayoutId() = R.layout.activity_wakeup
    private val timeTickReceiver by lazy { TimeTickReceiver() }
    // 对象作用域：使用伴生对象存储常量
    companion object {
        const val DEFAULT_FLAG = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window flags cover devices below API 27; the method calls below handle API 27 and later.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or  // 点亮屏幕
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or // 自动关闭锁屏
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or // 保持屏幕常亮
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED // 在锁屏界面上显示Activity（核心标志）
        )
        // Android 8.1+ 系统级支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {       // Android 8.1 (API 27)
            setShowWhenLocked(true)         // 允许在锁屏时显示Activity
            setTurnScreenOn(true)     // 点亮屏幕
        }
        // 获取传递的闹钟id参数
        alarmId = intent.getIntExtra("alarmId", alarmId).apply {
            // apply returns the Int itself, so alarmId receives the extra's value after it is
            // logged.
            Log.i("WakeupActivity", "wakeup with alarmId=$this")
        }
        snoozeMinute = getPrefInt(10, "SNOOZE_MINUTE")
        val timeListener = TimeTickListener { calendar ->
            binding.tvDesc.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.time)
        }
        timeTickReceiver.listener = timeListener
        // Fills the clock at once, since the first ACTION_TIME_TICK arrives only at the next
        // minute boundary.
        timeListener.onTimeTick(Calendar.getInstance())
        registerReceiver(timeTickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
        binding.btnLater.setDebounceClickListener(View.OnClickListener {
            // Schedules the next alarm snoozeMinute minutes ahead before closing.
            AlarmScheduler.scheduleNext(this, snoozeMinute)
            finish()
        })
        binding.ivWakeupBg.setDebounceClickListener(View.OnClickListener {
            binding.includeChoiceMood.root.visibility = View.VISIBLE
        })
        // A snooze length of 0 hides the snooze button entirely.
        binding.btnLater.visibility = if (snoozeMinute == 0) View.GONE else View.VISIBLE
        val videoName = getPrefString("MELODIES_NAME", "Happy Puppies Galore")
        Log.i("OnPageChangeListener", "initPlayer:$videoName"); // 打印调试日志
        val player = ExoPlayer.Builder(this).build().apply {
            // REPEAT_MODE_ALL loops the single item until the activity is destroyed.
            repeatMode = Player.REPEAT_MODE_ALL
            volume = 1f  // 启用音频播放
            setMediaItems(ImmutableList.of(MediaItem.fromUri("file:///android_asset/ring/$videoName.mp4")))
            // 确保添加播放器监听器
            addListener(this@WakeupActivity)
            // Only prepares; playback starts in onPlaybackStateChanged once the state reaches
            // STATE_READY.
            prepare()
        }
        binding.videoView.player = player
        // 消费点击事件
        binding.includeChoiceMood.rootLayout.setOnClickListener { }
        val moodClickListener = View.OnClickListener {
            finish()
        }
        binding.includeChoiceMood.firstImage.setDebounceClickListener(moodClickListener)
        binding.includeChoiceMood.thirdImage.setDebounceClickListener(moodClickListener)
        binding.includeChoiceMood.secondImage.setDebounceClickListener(moodClickListener)
        binding.includeChoiceMood.fourthImage.setDebounceClickListener(moodClickListener)
        trackEvent("track_waking_page_show", null)
    }
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Calls play each time the player enters READY.
        if (playbackState == Player.STATE_READY) {
            // 准备就绪后开始播放
            val player = binding.videoView.player
            player?.play()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        val nm = getSystemService(NotificationManager::class.java)
        nm.cancel(9998)
        val player = binding.videoView.player
        player?.release()
        unregisterReceiver(timeTickReceiver)
    }
}
