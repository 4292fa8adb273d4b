/*
 * Turns each id into a CancelFcmRequest with the stored FCM_TOKEN value and sends them all in one
 * unReport call.
 */
package app.storage

import app.home.AppContext
import com.example.common.http.storage.CancelFcmRequest
import com.example.common.http.storage.StorageResult

internal suspend fun StorageApi.cancelReport(ids: IntArray): StorageResult {
    return unReport(ids.map { CancelFcmRequest(it, AppContext.getString("FCM_TOKEN", "")) })
}
