package helper

import app.databinding.SleepRecordBinding
import com.example.mysleep.ui.sleep.SleepRecordActivity

/**
 * Shows the recording state on the record screen: while the sleep service records, the status
 * animation runs; otherwise it is paused. Nothing is shown until the helper is enabled.
 */
class SleepPageHelper(private val activity: SleepRecordActivity) {
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun updateState(recording: Boolean) {
        if (!enabled) return
        val status = (activity.getBinding() as SleepRecordBinding).ivStatus
        if (recording) status.playAnimation() else status.pauseAnimation()
    }
}
