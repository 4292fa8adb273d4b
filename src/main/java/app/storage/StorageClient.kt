package app.storage

import app.result.HttpClients
import app.result.PremiumRepository
import com.example.common.http.storage.FcmTokenData

/**
 * Storage API calls of the billing code.
 */
object StorageClient {
    private val api = lazy(HttpClients.X)

    /**
     * Binds a purchase's order id to the user: the token refresh (subscribe/refresh) carrying the
     * order id, whose answer's data.bindingSuccess says whether the server bound it. A failed call
     * or a code other than 200 gives a failed Result.
     */
    suspend fun bindOrder(uid: String?, orderId: String): Result<FcmTokenData> =
        PremiumRepository.reportStorageRequest(api.value as StorageApi, "subscribe/refresh") {
            refreshTokenWithId(uid, orderId)
        }
}
