/*
 * Overwrites adjustId and deviceToken on every request in place with the stored ADJUST_IDENTIFIER
 * and FCM_TOKEN values, then posts the whole list at once.
 */
package app.storage

import app.home.AppContext
import com.example.common.http.storage.SendFcmRequest
import com.example.common.http.storage.StorageResult

internal suspend fun StorageApi.reportFcmWithToken(requests: List<SendFcmRequest>): StorageResult {
    requests.forEach {
        it.adjustId = AppContext.getString("ADJUST_IDENTIFIER", "")
        it.deviceToken = AppContext.getString("FCM_TOKEN", "")
    }
    return reportFcm(requests)
}
