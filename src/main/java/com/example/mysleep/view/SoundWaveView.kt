package com.example.mysleep.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import kotlin.math.sin

/**
 * Moving sound wave of the night screen, drawn on its own thread while active; a stopped wave is
 * drawn flat.
 */
class SoundWaveView(context: Context, attrs: AttributeSet?) : SurfaceView(context, attrs), SurfaceHolder.Callback {
    @Volatile private var stopped = true
    @Volatile private var active = false
    @Volatile private var volume = 100
    private var drawThread: Thread? = null
    private var phase = 0f
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    init {
        holder.addCallback(this)
        holder.setFormat(PixelFormat.TRANSLUCENT)
        setZOrderOnTop(true)
    }

    fun setStopped(stopped: Boolean) {
        this.stopped = stopped
    }

    /** The latest noise level in dB: the wave's height follows it (100 dB and up is full height). */
    fun setVolume(volume: Int) {
        this.volume = volume
    }

    fun setDrawThread(thread: Thread?) {
        drawThread = thread
    }

    /** Starts or ends the drawing thread. */
    fun setActive(active: Boolean) {
        this.active = active
        if (active && drawThread?.isAlive != true && holder.surface?.isValid == true) startDrawing()
    }

    /** Draws one more frame, for the wave's final state. */
    fun lastDrawSoundWave() {
        drawFrame()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (active && drawThread == null) startDrawing()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        active = false
        drawThread = null
    }

    private fun startDrawing() {
        drawThread = Thread {
            while (active) {
                drawFrame()
                Thread.sleep(FRAME_MS)
            }
        }.also { it.start() }
    }

    private fun drawFrame() {
        // The holder may have no Surface at all (Robolectric's stand-in holder has none).
        if (holder.surface?.isValid != true) return
        val canvas = holder.lockCanvas() ?: return
        try {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            val amplitude = if (stopped) 0f else height / 4f * volume.coerceIn(0, 100) / 100f
            path.reset()
            path.moveTo(0f, height / 2f)
            for (x in 0..width step 4) {
                path.lineTo(x.toFloat(), height / 2f + amplitude * sin(x / 40f + phase))
            }
            canvas.drawPath(path, paint)
            phase += 0.2f
        } finally {
            holder.unlockCanvasAndPost(canvas)
        }
    }

    companion object {
        private const val FRAME_MS = 16L
    }
}
