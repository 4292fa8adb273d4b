package app.storage

import app.home.AppContext
import app.result.TextStyles
import com.example.common.http.storage.FcmTokenData
import com.example.common.http.storage.FcmTokenRequest
import java.util.TimeZone

/**
 * Argument order differs from refreshToken: stored FCM token second, uid third, and id is passed
 * through as given.
 */
internal suspend fun StorageApi.refreshTokenWithId(uid: String?, id: String): FcmTokenData {
    return refreshFcmToken(
        FcmTokenRequest(
            AppContext.getString("ADJUST_IDENTIFIER", ""),
            AppContext.getString("FCM_TOKEN", ""),
            uid ?: "",
            TimeZone.getDefault().id,
            TextStyles.headlineFont.value as String,
            id
        )
    )
}
