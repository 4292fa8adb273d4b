/*
 * Runs the screen shown while a sleep recording is in progress. It mirrors SleepService.state into
 * SleepPageHelper and updates the page from time-tick, battery and decibel broadcasts. It dims the
 * window to 0.01 brightness five seconds after the last touch or resume. The exit button opens
 * either an exit-confirm overlay or, in the wake-up phase, a mood picker or the home screen.
 * Receivers and listeners are wired in onCreate, and onDestroy undoes them: it unregisters the
 * three receivers, sends ACTION_STOP to SleepService and cancels two alarm PendingIntents built
 * with request code 9112.
 */
package com.example.mysleep.ui.sleep

import alarm.AlarmScheduler
import analytics.Analytics.trackEvent
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseActivity
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.receiver.AlarmReceiver
import com.example.mysleep.receiver.DecibelReceiver
import com.example.mysleep.service.SleepService
import com.example.mysleep.ui.AlarmActivity
import com.example.mysleep.ui.MainActivity
import com.example.mysleep.ui.music.MusicTabActivity
import app.home.AppContext.getBoolean as getPrefBoolean
import app.home.setTrackedClickListener as setDebounceClickListener
import androidx.core.content.ContextCompat
import app.databinding.SleepRecordBinding
import dialog.ExitDialogHelper
import app.dialog.PermissionDialog
import app.dialog.PermissionRequester
import app.premium2.AlarmHelper
import helper.SleepPageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionRequest.hasPermission
import audio.BatteryReceiver
import audio.TimeTickReceiver
import app.sleep.ActivityHolder
import app.sleep.SleepRecordTimeListener
import app.sleep.SleepRecordLambda
import app.dialog.SleepReminderDialog
import app.premium2.BannerView
import app.actions2.ActionCallback
import java.util.Calendar
import java.util.Locale

class SleepRecordActivity : BaseActivity<SleepRecordBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.activity_sleep_record
    override fun handleBack() {}
    private val timeTickReceiver: TimeTickReceiver by lazy { TimeTickReceiver() }
    private val batteryReceiver: BatteryReceiver by lazy { BatteryReceiver() }
    private val decibelReceiver: DecibelReceiver by lazy { DecibelReceiver() }
    private var recordJob : Job? = null
    /**
     * Window brightness captured in onCreate before any dimming; startRecording writes it back on
     * every call, so a touch brightens the screen again.
     */
    private  var savedBrightness: Float = 0f
    private var isExitDialogShown = false
    /**
     * Public and only read here, in the tv_exit branch: when true, exit goes to the mood picker or
     * home instead of the exit-confirm overlay.
     */
    var isWakeupPhase = false
    private val sleepPageHelper: SleepPageHelper by lazy {
        SleepPageHelper(this)
    }
    private val exitDialog by lazy {
        ExitDialogHelper(this)
    }
    /**
     * The lambda's result is cast, so an index that yields another type throws ClassCastException
     * on first access; being lazy, it is only built when exit is confirmed and a reminder is due.
     */
    private val reminderDialog by lazy { SleepRecordLambda(this, 2).invoke() as SleepReminderDialog }
    private val playerBanner by lazy { SleepRecordLambda(this, 0).invoke() as BannerView }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_alarm -> {
                val intent = Intent(this, AlarmActivity::class.java)
                val bundle = Bundle().apply {
                    putBoolean("fromRecord", true)
                }
                intent.putExtra("PARAM_BUNDLE", bundle)
                // Request code 1002 is matched in onActivityResult, which reschedules the alarm
                // only when AlarmActivity returns RESULT_OK.
                startActivityForResult(intent,1002)
            }
            R.id.iv_list -> {
                val intent = Intent(this, MusicTabActivity::class.java)
                val bundle = Bundle()
                intent.putExtra("PARAM_BUNDLE", bundle)
                startActivity(intent)
            }
            R.id.tv_exit -> {
                trackEvent("track_sleeping_press_click", null)
                if (isWakeupPhase) {
                    // Defaults to true, so the mood picker shows unless the preference was
                    // explicitly stored as false.
                    if (getPrefBoolean("OPTION_MOOD", true)){
                        //进入醒来打分表
                        trackEvent("track_wakemotion_page_show", null)
                        binding.includeChoiceMood.root.visibility = View.VISIBLE
                    }else{
                        //返回首页
                        returnToMain()
                    }
                } else {
                    trackEvent("track_sleeping_exit_pop_show", null)
                    // Rewinds the overlay animation so it starts from its first frame each time
                    // the overlay opens.
                    binding.includeExitRecord.lottieView.progress = 0f
                    binding.includeExitRecord.root.visibility = View.VISIBLE
                    // The sound wave stays stopped while the overlay is up; only the blocking
                    // layer or the title click turns it back on.
                    setSoundWaveActive(false)
                }
            }

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeExitRecord.layoutBlocking.setOnClickListener {
            binding.includeExitRecord.root.visibility = View.GONE
            setSoundWaveActive(true)
        }
        binding.includeExitRecord.btnOk.setDebounceClickListener(View.OnClickListener {
            // Confirming exit shows the reminder dialog when one is due; otherwise it leaves
            // straight for home.
            if (SleepReminderDialog.Companion.shouldShowReminder()) reminderDialog.show() else returnToMain()
        })
        binding.includeExitRecord.tvTitle.setDebounceClickListener(View.OnClickListener {
            binding.includeExitRecord.root.visibility = View.GONE
            setSoundWaveActive(true)
        })
        // 消费点击事件
        binding.includeChoiceMood.rootLayout.setOnClickListener { }
        // All four mood images share this listener, which only returns home; the chosen mood is
        // not passed anywhere from here.
        val moodClickListener = View.OnClickListener {
            returnToMain()
        }
        binding.includeChoiceMood.firstImage.setDebounceClickListener(moodClickListener)
        binding.includeChoiceMood.thirdImage.setDebounceClickListener(moodClickListener)
        binding.includeChoiceMood.secondImage.setDebounceClickListener(moodClickListener)
        binding.includeChoiceMood.fourthImage.setDebounceClickListener(moodClickListener)
        val timeListener = SleepRecordTimeListener(this)
        timeTickReceiver.listener = timeListener
        // ACTION_TIME_TICK only fires at minute boundaries, so this direct call fills the time
        // display at once instead of leaving it stale for up to a minute.
        timeListener.onTimeTick(Calendar.getInstance())
        registerReceiver(timeTickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
        // A separate SleepRecordTimeListener instance from the one used for time ticks.
        batteryReceiver.host = SleepRecordTimeListener(this)
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        decibelReceiver.recordHolder = ActivityHolder(this)
        // From API 33 the export flag is passed through ContextCompat; RECEIVER_NOT_EXPORTED
        // limits delivery of the custom action to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(this, decibelReceiver, IntentFilter("ACTION_GET_DECIBEL"), ContextCompat.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(decibelReceiver, IntentFilter("ACTION_GET_DECIBEL"))
        }
        // Collects on a background dispatcher and hops to Main for each UI update; this is not
        // wrapped in repeatOnLifecycle, so it keeps collecting while stopped until lifecycleScope
        // is cancelled on destroy.
        lifecycleScope.launch(Dispatchers.Default) {
            SleepService.state.collect { recording ->
                // 使用调度器切换到主线程
                withContext(Dispatchers.Main) {
                    sleepPageHelper.updateState(recording)
                }
            }
        }
        sleepPageHelper.setEnabled(true)
        binding.tvAlarm.setDebounceClickListener(this)
        binding.ivList.setDebounceClickListener(this)
        binding.tvExit.setDebounceClickListener(this)
        AlarmScheduler.scheduleNext(this)
        playerBanner.setDisplayed(true)
        // The same callback runs with true immediately when the microphone is already granted;
        // otherwise it is handed to PermissionRequester through the dialog.
        val onPermissionResult = ActionCallback(this, 26) as (Boolean) -> Unit
        if (hasPermission(this, "android.permission.RECORD_AUDIO")) {
            onPermissionResult(true)
        } else {
            val params = getString(R.string.allow_microphone, getString(R.string.app_name2))
            PermissionDialog(this, params, "", PermissionRequester(this, onPermissionResult, 0)).show()
        }
        // Must be read before any startRecording call dims the window, or the dimmed value would
        // be saved as the level to restore.
        savedBrightness = window.attributes.screenBrightness
        trackEvent("track_sleeping_page_show", null)
        // Restarts the dim timer every time the activity reaches STARTED with microphone
        // permission; onResume also calls startRecording, and the later call cancels the earlier
        // job, so only one timer survives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (hasPermission(this@SleepRecordActivity, "android.permission.RECORD_AUDIO")) {
                    startRecording()
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        if (isExitDialogShown) {
            exitDialog.dismiss()
        }
        val waveView = binding.soundWaveView
        // The wave view is removed as a SurfaceHolder callback after its surface is released, so
        // it gets no further surface events.
        if (waveView.holder != null && waveView.holder.surface != null) {
            waveView.holder.surface.release()
            waveView.holder.removeCallback(waveView)
        }
        // These match the three registrations in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(timeTickReceiver)
        unregisterReceiver(batteryReceiver)
        unregisterReceiver(decibelReceiver)
        // 通过Service停止录音
        SleepService.sendAction(this, "ACTION_STOP")
        // 取消闹钟
        val alarmManager = getSystemService(AlarmManager::class.java)
        val wakeupIntent = Intent(this, WakeupActivity::class.java)
        // PendingIntent matching ignores extras and compares component, action and request code,
        // so this one must match the scheduled one to be cancelled; FLAG_UPDATE_CURRENT creates it
        // if absent.
        val pendingWakeupIntent = PendingIntent.getActivity(
            this,
            9112,
            wakeupIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManager.cancel(pendingWakeupIntent)

        // The alarmId extra (8823) does not affect matching; the broadcast PendingIntent is
        // distinct from the activity one despite sharing request code 9112.
        val reAlarmIntent = Intent(this, AlarmReceiver::class.java).apply {
            putExtra("alarmId", 8823)
        }
        val pendingReAlarmIntent = PendingIntent.getBroadcast(
            this,
            9112,
            reAlarmIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManager.cancel(pendingReAlarmIntent)
    }

    override fun onPause() {
        super.onPause()
        // Stops a pending dim so the window is not dimmed while the activity is not in the
        // foreground.
        recordJob?.cancel()
        setSoundWaveActive(false)
    }
    override fun onResume() {
        super.onResume()
        startRecording()
        val builder = SpannableStringBuilder(getString(R.string.alarm))
        builder.append(" ")
        // A blank result means no alarm is set: the warning icon is shown and the label uses the
        // uppercase "off" text instead of a time.
        var time = AlarmHelper.formatAlarmTime(false)
        binding.ivWarnAlarm.visibility = if(time.isBlank()) View.VISIBLE else View.GONE
        if (time.isBlank()){
            val alarmTxt = getString(R.string.off).uppercase(Locale.ROOT)
            time = alarmTxt
            builder.append(time, UnderlineSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }else{
            builder.append(
                time,
                UnderlineSpan(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The label is the alarm string, a space, then the time (or "off") with an underline span
        // covering only that last part.
        binding.tvAlarm.text = builder
        setSoundWaveActive(true)
    }
    //退出并返回到home
    fun returnToMain() {
        val intent = Intent(this, MainActivity::class.java).apply {
            val bundle = Bundle().apply {
                putBoolean("fromRecord", true)
            }
            putExtra("PARAM_BUNDLE", bundle)
        }
        startActivity(intent)
        finish()
    }
    //恢复屏幕亮度
    private fun startRecording() {
        //防止多次调用
        recordJob?.cancel()
        // Each call first restores the saved brightness, then starts a fresh 5000 ms countdown.
        val attributes = window.attributes
        attributes.screenBrightness = savedBrightness
        window.attributes = attributes
        // Example: touches at 0 s and 3 s cancel and restart the job, so the window dims at 8 s, 5
        // s after the last touch.
        recordJob = lifecycleScope.launch(Dispatchers.Default) {
            delay(5000)
            withContext(Dispatchers.Main) {
                // 设置固定亮度为 0.01
                val dimAttributes = window.attributes
                dimAttributes.screenBrightness = 0.01f
                window.attributes = dimAttributes
            }
        }
    }
    private fun setSoundWaveActive(active: Boolean) {
        if (active) {
            binding.soundWaveView.visibility = View.VISIBLE
            binding.soundWaveView.setStopped(false)
            binding.soundWaveView.setDrawThread(null)
            binding.soundWaveView.setActive(true)
        } else {
            binding.soundWaveView.visibility = View.GONE
            binding.soundWaveView.setStopped(true)
            binding.soundWaveView.setActive(false)
            // Called after stopping so the view draws its final waveform state once.
            binding.soundWaveView.lastDrawSoundWave()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1002) {
            AlarmScheduler.scheduleNext(this)
        }
    }
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Touches that a child view consumes never reach onTouchEvent, so the timer restarts here.
        startRecording()
        return super.dispatchTouchEvent(event)
    }
    /**
     * Touches that reach here have already gone through dispatchTouchEvent, so the timer restarts
     * twice; the second call cancels the first job.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        startRecording()
        return super.onTouchEvent(event)
    }
    companion object{
        @JvmField
        var tag = ""
        @JvmField
        var trackName = ""
        @JvmField
        var keyEvent = ""
    }
}
