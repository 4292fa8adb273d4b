package com.example.mysleep.service

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.home.AppContext as AppPrefs
import repository.RemixRepository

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

	}
}
