/*
 * Calls refreshFcmToken with the stored ADJUST_IDENTIFIER value, uid, id (null becomes empty), the
 * default time zone ID and TextStyles.headlineFont.value, which throws if it is not a non-null
 * String.
 */
package app.storage

import app.home.AppContext
import app.result.TextStyles
import com.example.common.http.storage.FcmTokenData
import com.example.common.http.storage.FcmTokenRequest
import java.util.TimeZone

internal suspend fun StorageApi.refreshToken(uid: String, id: String?): FcmTokenData {
    return refreshFcmToken(
        FcmTokenRequest(
            AppContext.getString("ADJUST_IDENTIFIER", ""),
            uid,
            id ?: "",
            TimeZone.getDefault().id,
            TextStyles.headlineFont.value as String,
        )
    )
}
