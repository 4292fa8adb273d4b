/*
 * Builds a feedback request from the email and message fields and shows a loading view while
 * reporting it through the premium repository. It then shows a success dialog or an error toast
 * and hides the loading view.
 */
package app.task

import android.view.View
import android.widget.Toast
import app.databinding.EditFormBinding
import app.dialog.DismissListener
import app.dialog.FeedbackSuccessDialog
import app.result.PremiumError
import app.result.PremiumRepository
import app.result.PremiumScope
import app.result.PremiumState
import app.result.SuccessResult
import com.example.common.http.PremiumFeedbackRequest
import com.example.mysleep.ui.FeedbackActivity

class SubmitFeedbackTask(private val activity: FeedbackActivity) {

    suspend fun run() {
        val binding = activity.binding as EditFormBinding

        val request = PremiumFeedbackRequest(
            binding.editEmail.text.toString(),
            binding.editMessage.text.toString()
        )
        binding.layoutLoading.visibility = View.VISIBLE
        val collector = PremiumState.defaultFont.value as PremiumScope
        // Any result other than SuccessResult or PremiumError falls through with no UI feedback.
        when (val result = PremiumRepository.safeCall(collector) {
            reportFeedbackPoint(request)
        }) {
            is SuccessResult -> {
                val dialog = FeedbackSuccessDialog(activity)
                dialog.setOnDismissListener(
                    DismissListener(activity, 7)
                )
                dialog.show()
            }

            is PremiumError -> {
                Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show()
            }
        }
        // Runs after either branch, so the loading view hides once the call returns.
        binding.layoutLoading.visibility = View.GONE

    }

}
