/*
 * Builds a QueryVipInfoRequest from the stored ADJUST_IDENTIFIER and FCM_TOKEN values, each
 * defaulting to empty, plus uid, where a null uid becomes an empty string.
 */
package app.storage

import app.home.AppContext
import com.example.common.http.storage.QueryVipInfoData
import com.example.common.http.storage.QueryVipInfoRequest

internal suspend fun StorageApi.queryVipInfo(uid: String?): QueryVipInfoData {
    return queryVipInfo(
        QueryVipInfoRequest(
            AppContext.getString("ADJUST_IDENTIFIER", ""),
            AppContext.getString("FCM_TOKEN", ""),
            uid ?: ""
        )
    )
}
