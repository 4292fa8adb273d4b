package com.example.mysleep.service

import android.util.Log
import app.result.HttpClients
import app.result.PremiumRepository
import app.storage.StorageApi
import app.storage.cancelReport
import app.storage.refreshToken
import app.storage.reportFcmWithToken
import com.example.common.http.storage.SendFcmRequest
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.home.AppContext as AppPrefs
import repository.RemixRepository
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FcmService : FirebaseMessagingService() {


	override fun onMessageReceived(msg: RemoteMessage) {

		val action = msg.data["action"]

		Log.i("FCM_TOKEN", "action=$action")

		val isIntro = AppPrefs.getBoolean("INTRO", true)
		// While the "INTRO" flag is true (its default), push messages are ignored.
		if (isIntro) return

		val pushAction = msg.data["action"]

	}

	override fun onNewToken(token: String) {
		Log.i("FCM_TOKEN", "onNewToken")
		// Only the refresh is signalled; the token value itself is not passed on.
		RemixRepository.onTokenRefreshed()

	}

	companion object {

		@JvmField
		val companion = RemixRepository()

		private val api = lazy(HttpClients.X)

		/**
		 * Sends the device's push token with the signed-in user's id (subscribe/refresh) and keeps
		 * it as FCM_TOKEN for the reminder calls.
		 */
		suspend fun refreshToken() {
			val token = withContext(Dispatchers.IO) { Tasks.await(FirebaseMessaging.getInstance().token) }
			AppPrefs.putString("FCM_TOKEN", token)
			PremiumRepository.reportStorageRequest(api.value as StorageApi, "subscribe/refresh") {
				refreshToken(token, FirebaseAuth.getInstance().currentUser?.uid)
			}
		}

		/**
		 * The server-side bedtime reminder (type 2, daily) at SLEEP_REMINDER_HOUR:MINUTE (23:30 when
		 * unset) for the signed-in user; null while the device has no push token to reach.
		 */
		fun buildReminderRequest(): SendFcmRequest? {
			if (AppPrefs.getString("FCM_TOKEN", "").isEmpty()) return null
			val hour = AppPrefs.getIntPreference(23, "SLEEP_REMINDER_HOUR")
			val minute = AppPrefs.getIntPreference(30, "SLEEP_REMINDER_MINUTE")
			return SendFcmRequest(2, true, String.format(Locale.US, "%02d:%02d", hour, minute),
				userId = FirebaseAuth.getInstance().currentUser?.uid ?: "")
		}

		/** Posts the reminder to the storage server (subscribe/report). */
		suspend fun sendRequest(request: SendFcmRequest) =
			PremiumRepository.reportStorageRequest(api.value as StorageApi, "subscribe/report") {
				reportFcmWithToken(listOf(request))
			}

		/** Withdraws the server-side reminders of these types (subscribe/unReport). */
		suspend fun cancelNotifications(ids: IntArray) =
			PremiumRepository.reportStorageRequest(api.value as StorageApi, "subscribe/unReport") {
				cancelReport(ids)
			}

	}
}
