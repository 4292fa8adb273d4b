/*
 * Sends the stored feedback request through the given premium scope's reporting call.
 */
package app.task

import com.example.common.http.PremiumFeedbackRequest

class SendFeedbackCollector(private val request : PremiumFeedbackRequest) {
    suspend fun run(collector: app.result.PremiumScope){
        collector.reportFeedbackPoint(request)
    }
}
