/*
 * Shows the player screen's loading animation while AlarmHelper.flagFlow is true and hides it
 * otherwise: the flag becomes VISIBLE or GONE, repeats are dropped, and PlayerFlowCollector
 * applies each new value to binding.lottieView.
 */
package app.music

import android.view.View
import com.example.mysleep.ui.music.PlayerActivity
import app.premium2.AlarmHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class PlayerFlowTask(
    private val activity: PlayerActivity,
) {
    suspend operator fun invoke() {
        AlarmHelper.flagFlow
            .map { loading -> if (loading) View.VISIBLE else View.GONE }
            .distinctUntilChanged()
            .collectLatest { PlayerFlowCollector(activity)(it) }
    }
}

/** Shows the loading animation while the player loads (AlarmHelper.flagFlow), hides it after. */
internal class PlayerFlowCollector(private val activity: PlayerActivity) {
    operator fun invoke(visibility: Int) {
        val loadingView = activity.binding.lottieView
        loadingView.visibility = visibility
        // Only the visible case plays the animation; hiding also cancels it, so it does not keep
        // running while gone.
        if (visibility == View.VISIBLE) loadingView.playAnimation() else loadingView.cancelAnimation()
    }
}
