/*
 * After three seconds, pauses every gif controller, then loads the wave.gif asset with Glide into
 * the view tagged "wave" in each of the four sound layouts.
 */
package guide

import android.widget.ImageView
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay

suspend fun GuideSoundFragment.runWaveAnimation() {

    // 延时 3 秒后暂停
    delay(3000L)
    gifControllers.values.forEach { it.pausePlay() }

    // 加载 wave.gif
    val frames = listOf(
        binding.layoutSnored,
        binding.layoutFarted,
        binding.layoutTalked,
        binding.layoutCoughed
    )
    frames.forEach { frame ->
        (frame.findViewWithTag<ImageView>("wave"))?.let {
            Glide.with(requireContext())
                .asGif()
                .load("file:///android_asset/guide/sound/wave.gif")
                .into(it)
        }
    }
}
