package com.example.mysleep.view

import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame that shows its content blurred (from Android 12, where views take a RenderEffect). */
class BlurLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        if (Build.VERSION.SDK_INT >= 31) {
            setRenderEffect(RenderEffect.createBlurEffect(BLUR_RADIUS, BLUR_RADIUS, Shader.TileMode.CLAMP))
        }
    }

    companion object {
        private const val BLUR_RADIUS = 20f
    }
}
