/*
 * Fetches the sleep list for uid and returns only the data field of the ReportListData response.
 */
package app.storage

import com.example.common.http.storage.StorageCommonRequest
import com.example.common.room.ReportApiInfo

internal suspend fun StorageApi.listSleep(uid: String): List<ReportApiInfo> {
    return listSleep(StorageCommonRequest(uid)).data
}
