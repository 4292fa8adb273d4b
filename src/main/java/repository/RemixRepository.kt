package repository

import com.example.mysleep.service.FcmService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The push token's keeper for [FcmService]: when the token changes, the device's current token is
 * sent again to the storage server (subscribe/refresh), off the main thread.
 */
class RemixRepository {

    companion object {
        @JvmStatic
        fun onTokenRefreshed() {
            GlobalScope.launch(Dispatchers.IO) { FcmService.refreshToken() }
        }
    }
}
