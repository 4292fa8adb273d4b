/*
 * Polls the server for the signed-in user's VIP subscription info and copies it into local
 * preferences. The invoke extension on PremiumManager queries up to 60 times, one second apart,
 * until an answer arrives with boolRefresh false. It then hands the last answer to
 * updateLocalVipData, which stores the request time, expired days, premium start and duration,
 * product id and status, and then calls emitSubscribeStatus.
 */
package app.billing

import android.util.Log
import app.home.AppContext
import app.result.HttpClients
import app.result.PremiumRepository
import app.storage.StorageApi
import app.storage.queryVipInfo
import com.google.firebase.auth.FirebaseAuth
import com.example.common.http.storage.QueryVipInfo
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

object VipInfoPoller {

    // the Storage API client, as app.storage.StorageClient holds it
    private val api = lazy(HttpClients.X)

    suspend operator fun PremiumManager.invoke() {

        Log.i(tagName, "loopQueryVipInfo: begin query")

        // With the 1000 ms delay, this cap bounds polling to about a minute plus request time.
        var retryTimes = 60
        var vipInfo: QueryVipInfo? = null
        var isFinish = false
        while (retryTimes > 0) {

            retryTimes -= 1

            // I. Get infos
            val userInfo = FirebaseAuth.getInstance().currentUser
            // The current user is read again on each attempt; with no user, a null uid is sent.
            val result = PremiumRepository.reportStorageRequest(api.value as StorageApi, "subscribe/unEncrypt") {
                queryVipInfo(userInfo?.uid)
            }

            // II. Check the answer
            vipInfo = result.getOrNull()?.data

            // These two values only feed the log line, where a missing answer shows as
            // keepLoop=true.
            val boolRefresh = vipInfo?.boolRefresh ?: true
            val vipStatus = vipInfo?.subscribeStatus?.let {
                status ->
                when (status) {
                    -1 -> false
                    0 -> true
                    1 -> false
                    2 -> true
                    3 -> true
                    else -> false
                }
            }
            Log.i(tagName, "loopQueryVipInfo: keepLoop=$boolRefresh vipStatus=$vipStatus error=${result.exceptionOrNull()?.message}")

            // Only a received answer with boolRefresh false ends the loop early. A failed request
            // or a true value keeps polling.
            if (vipInfo != null && vipInfo.boolRefresh == false) {
                isFinish = true
            }
            else {
                // Wait before the next query
                delay(1000)
            }

            if (isFinish) break
        }

        // vipInfo holds only the final attempt's answer, so a failed last attempt passes null and
        // nothing is stored.
        updateLocalVipData(vipInfo)
    }

    private suspend fun PremiumManager.updateLocalVipData(vipInfo: QueryVipInfo?) {

        Log.i(tagName, "updateLocalVipData: $vipInfo")

        if (vipInfo != null) {

            // Update request time
            AppContext.putLongPreference("LAST_SERVER_SUBSCRIBE_STATUS_REQUEST_TIME", System.currentTimeMillis())

            // Expired days
            val expiredDays = when (vipInfo.expirationTime) {
                0L -> 0
                else -> {
                    val value = System.currentTimeMillis() - vipInfo.expirationTime
                    // Whole days truncate toward zero: an expiry 3.5 days ahead gives -3, and one
                    // 2 days ago gives 2. An expiry less than a day ahead would truncate to 0, so
                    // it becomes -1 to stay negative. An expirationTime of 0 gives 0.
                    value.toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.DAYS).let {
                        when (value < 0 && it == 0L) {
                            true -> -1
                            else -> it
                        }
                    }.toInt()
                }
            }
            Log.i(tagName, "updateLocalVipData: expiredDays=$expiredDays")

            // Vip status
            val vipStatus = vipInfo.subscribeStatus.let {
                status ->
                when (status) {
                    -1 -> false
                    0 -> true
                    1 -> false
                    2 -> true
                    3 -> true
                    else -> false
                }
            }


            if (vipStatus) {

                AppContext.putLongPreference("SUPER_USER_START_TIME", System.currentTimeMillis())
                // The duration stores the negated day count, so an expiry 3.5 days ahead stores 3.
                // putIntPreference takes the value before the key.
                AppContext.putIntPreference(-expiredDays, "SUPER_USER_DURATION")
            }
            else {

                AppContext.putLongPreference("SUPER_USER_START_TIME", 0)
                AppContext.putIntPreference(0, "SUPER_USER_DURATION")
            }

            AppContext.putStringPreference("LAST_ORDER_PRODUCT_ID", vipInfo.productId)
            // The raw status and the signed expiredDays are stored whether or not the user is
            // premium.
            AppContext.putIntPreference(vipInfo.subscribeStatus, "SERVER_SUBSCRIBE_STATUS")
            AppContext.putIntPreference(expiredDays, "NUMBER_DAYS_OF_EXPIRED")

            // Emit the new subscribe status
            emitSubscribeStatus()
        }
    }
}
