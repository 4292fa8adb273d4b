/*
 * Provides the HTTP plumbing for the premium and storage calls: lazily created API handles, an
 * OkHttp client factory, and two wrappers that turn an API call into a success or error value.
 * safeCall runs a block with a PremiumScope as receiver and maps any thrown exception to
 * PremiumError. reportStorageRequest runs a block against StorageApi and treats a StorageResult
 * whose code is not 200 as a failure. It records an analytics event for every call before
 * returning the Result.
 */
package app.result

import analytics.Analytics
import com.example.common.http.storage.StorageResult
import app.download.ApiResultEvent
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.storage.StorageApi
import java.util.concurrent.TimeUnit

abstract class PremiumRepository {
    companion object {
        @JvmField
        val trackerApi = lazy(HttpClients.H)
        @JvmField
        val storageApi = lazy(HttpClients.I)

        @JvmStatic
        fun createHttpClient(): OkHttpClient {
            val logging = HttpLoggingInterceptor()
            // The interceptor is added with level NONE, so it logs nothing.
            logging.level = HttpLoggingInterceptor.Level.NONE
            return OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build()
        }

        @JvmStatic
        suspend fun safeCall(
            api: PremiumScope,
            block: suspend PremiumScope.() -> Unit,
        ) = try {
            // The block returns Unit, so SuccessResult carries no data and callers learn only
            // whether the call threw.
            val result = block(api)
            SuccessResult(result)
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception with a null message becomes "unknown".
            PremiumError(e.message ?: "unknown")
        }

        @JvmStatic
        suspend fun <T> reportStorageRequest(
            api: StorageApi,
            url: String,
            block: suspend StorageApi.() -> T,
        ): Result<T> {
            // The time is read before the block runs, so the event carries the start time of the
            // request.
            val time = System.currentTimeMillis()
            val result = runCatching {
                val res = block(api)
                // A StorageResult with a code such as 404 is thrown as an exception, so
                // runCatching records it as a failure whose message holds the code and message
                // text. Any other value passes through as a success.
                if (res is StorageResult && res.code != 200) {
                    throw RuntimeException("api request failed code=${res.code} messag=${res.message}")
                }
                res
            }
            // The event is sent for both outcomes, and its message is null on success.
            Analytics.track("storage_api_result", ApiResultEvent(0, time, result.exceptionOrNull()?.message, url))
            return result
        }
    }
}
