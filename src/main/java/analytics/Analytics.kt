package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics: named events with a Bundle of parameters, sent to Firebase Analytics
 * (pointFirebase) or as Adjust events (pointAdjust). Imported under several names (Tracker,
 * app.analytics.Analytics, ...); logEvent, track and trackEvent are pointFirebase, post and
 * logEventWithCallback are pointAdjust.
 */
object Analytics {
    @JvmStatic
    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmStatic
    var eventLogger: events.EventLogger? = null

    /** The signed-in user's id, as AuthManager.updateLoginState sets it (null while signed out). */
    @JvmStatic
    var userId: String? = null

    @JvmStatic
    var isLogin = false

    /** The Adjust device id, once App.fetchAdid has it (null when Adjust gave none). */
    @JvmStatic
    var adid: String? = null

    /** Gives Firebase Analytics the Adjust device id as a user property, once App.fetchAdid has it. */
    @JvmStatic
    fun syncAdid() {
        firebaseAnalytics?.setUserProperty("adid", adid)
    }

    @JvmStatic
    @JvmOverloads
    fun pointFirebase(event: String, block: (Bundle.() -> Any?)? = null) {
        val params = Bundle()
        block?.invoke(params)
        firebaseAnalytics?.logEvent(event, params)
    }

    @JvmStatic
    @JvmOverloads
    fun pointAdjust(token: String, block: (Bundle.() -> Any?)? = null) {
        val params = Bundle()
        block?.invoke(params)
        val adjustEvent = com.adjust.sdk.AdjustEvent(token)
        for (key in params.keySet()) {
            adjustEvent.addCallbackParameter(key, params.get(key).toString())
        }
        com.adjust.sdk.Adjust.trackEvent(adjustEvent)
    }

    @JvmStatic @JvmOverloads fun logEvent(event: String, block: (Bundle.() -> Any?)? = null) = pointFirebase(event, block)
    @JvmStatic @JvmOverloads fun track(event: String, block: (Bundle.() -> Any?)? = null) = pointFirebase(event, block)
    @JvmStatic @JvmOverloads fun trackEvent(event: String, block: (Bundle.() -> Any?)? = null) = pointFirebase(event, block)
    @JvmStatic @JvmOverloads fun post(token: String, block: (Bundle.() -> Any?)? = null) = pointAdjust(token, block)
    @JvmStatic @JvmOverloads fun logEventWithCallback(token: String, block: (Bundle.() -> Any?)? = null) = pointAdjust(token, block)
}
