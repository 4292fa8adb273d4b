/*
 * A thin facade over app.billing.PremiumManager for callers outside billing. The premium checks
 * and premiumInfo read straight through to it, and each open method builds a PremiumActivity
 * intent whose parameters travel in one Bundle under PARAM_BUNDLE. A caller that wants a result
 * back must pass an Activity; launchPurchaseWithListener falls back to a plain start for any other
 * context, and no result returns then.
 */
package app.premium

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.common.bean.PremiumInfo
import com.example.mysleep.ui.premium.PremiumActivity

/**
 * The paywall opener and premium checks that the tabs and ActionCallback call; the premium state
 * itself is app.billing.PremiumManager's.
 */
object PremiumManager {
    @JvmStatic
    fun isPremium(): Boolean = app.billing.PremiumManager.isPremium()

    /**
     * Reports the same value as isPremium; there is no separate check behind it.
     */
    @JvmStatic
    fun isVip(): Boolean = app.billing.PremiumManager.isPremium()

    @JvmStatic
    fun getPremiumInfo(): PremiumInfo? = app.billing.PremiumManager.getInstance().premiumInfo

    /** Opens the premium screen with the paywall page [index] and the [location] it was opened from. */
    @JvmStatic
    fun openPremium(context: Context, location: String, index: Int) {
        // Started from a plain Context, so no result comes back to the caller.
        val intent = Intent(context, PremiumActivity::class.java)
        intent.putExtra("PARAM_BUNDLE", Bundle().apply {
            putInt("index", index)
            putString("location", location)
        })
        context.startActivity(intent)
    }

    /** As above, for a result with [requestCode]. */
    @JvmStatic
    fun openPremium(requestCode: Int, index: Int, activity: Activity, location: String) {
        val intent = Intent(activity, PremiumActivity::class.java)
        intent.putExtra("PARAM_BUNDLE", Bundle().apply {
            putInt("index", index)
            putString("location", location)
        })
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * The paywall for a result with [requestCode], offering the [watchType] unlock (an ad instead
     * of a purchase); [extras] adds what the unlock needs (WATCH_AUDIO: the sound's "media").
     */
    @JvmStatic
    fun launchPurchaseWithListener(context: Context, requestCode: Int, location: String, watchType: String, index: Int, extras: (Bundle) -> Any?) {
        val intent = Intent(context, PremiumActivity::class.java)
        intent.putExtra("PARAM_BUNDLE", Bundle().apply {
            putInt("index", index)
            putString("location", location)
            putString("watchType", watchType)
            // extras runs last, so it can overwrite index, location or watchType if it puts the
            // same keys.
            extras(this)
        })
        if (context is Activity) context.startActivityForResult(intent, requestCode) else context.startActivity(intent)
    }

    /** Restores as the paywall does: the store's purchases bound to the signed-in user, the server asked again. */
    suspend fun restore() = app.billing.PremiumManager.getInstance().loadPurchasesAndBind()
}
