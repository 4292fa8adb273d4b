/*
 * Wraps calls on one lazily created storage API in suspend functions that return Result values.
 * Every call goes through PremiumRepository.reportStorageRequest with the API object, a path label
 * and a lambda run against the API, so all calls share one client and the same result handling.
 */
package app.storage

import app.result.HttpClients
import app.result.PremiumRepository
import com.example.common.http.storage.FcmTokenData
import com.example.common.http.storage.StorageInfo
import com.example.common.http.storage.StorageResult
import com.example.common.http.storage.UploadZipData
import com.example.common.room.ReportApiInfo
import java.io.File

/**
 * Storage API calls of the billing code and the cloud sync.
 */
object StorageClient {
    /**
     * The API is created on the first read of api.value and then reused. Each call casts it to
     * StorageApi, so a value of another type fails with ClassCastException at that call.
     */
    private val api = lazy(HttpClients.X)

    /**
     * Binds a purchase's order id to the user: the token refresh (subscribe/refresh) carrying the
     * order id, whose answer's data.bindingSuccess says whether the server bound it. A failed call
     * or a code other than 200 gives a failed Result.
     */
    suspend fun bindOrder(uid: String?, orderId: String): Result<FcmTokenData> =
        PremiumRepository.reportStorageRequest(api.value as StorageApi, "subscribe/refresh") {
            // uid may be null here, unlike the other calls, which need a non-null uid.
            refreshTokenWithId(uid, orderId)
        }

    /** The user's stored files (file/sleep/data), among them the favor list. */
    suspend fun getStorageList(uid: String): Result<List<StorageInfo>> =
        PremiumRepository.reportStorageRequest(api.value as StorageApi, "file/sleep/data") { this.sleepData(uid) }

    /** The user's uploaded nights (file/select/sleep/list). */
    suspend fun getReportList(uid: String): Result<List<ReportApiInfo>> =
        PremiumRepository.reportStorageRequest(api.value as StorageApi, "file/select/sleep/list") { this.listSleep(uid) }

    /** Uploads the favor list file (file/upload/sleep/favor). */
    suspend fun uploadFile(file: File, uid: String): Result<StorageResult> =
        PremiumRepository.reportStorageRequest(api.value as StorageApi, "file/upload/sleep/favor") { this.uploadFavor(file, uid) }

    /** Uploads a night's zip (file/new/upload/sleep); the answer carries the version stored. */
    suspend fun uploadZip(file: File, uid: String): Result<UploadZipData> =
        PremiumRepository.reportStorageRequest(api.value as StorageApi, "file/new/upload/sleep") { this.uploadZip(file, uid) }
}
