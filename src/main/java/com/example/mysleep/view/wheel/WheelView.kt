package com.example.mysleep.view.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import formatter.WheelTextFormatter
import sleep.wheel.WheelChangeListener
import kotlin.math.roundToInt

/**
 * Vertical picker wheel: the items of [data] in a column, the selected one in the middle, two
 * more above and below; a drag moves the selection and settles on the nearest item.
 */
class WheelView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var data: List<*> = emptyList<Any>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 20 * resources.displayMetrics.scaledDensity
    }
    private val itemHeight = 44 * resources.displayMetrics.density
    private var dragOffset = 0f
    private var lastY = 0f

    /** Formats the items for display; without one an item shows as its text. */
    var textFormatter: WheelTextFormatter? = null
        set(value) {
            field = value
            invalidate()
        }

    private var onItemSelectedListener: WheelChangeListener? = null

    /** Told the item and its index each time the selection changes. */
    fun setOnItemSelectedListener(listener: WheelChangeListener?) {
        onItemSelectedListener = listener
    }

    /** Index of the item in the middle. */
    var selectedPosition = 0
        private set

    fun setData(list: List<*>) {
        data = list
        selectedPosition = selectedPosition.coerceIn(0, maxOf(0, list.size - 1))
        invalidate()
    }

    /** Selects [position] (clamped to the data); the wheel shows it at once and tells its listener of a new item. */
    fun scrollToPosition(position: Int, duration: Int, smooth: Boolean) {
        val target = position.coerceIn(0, maxOf(0, data.size - 1))
        dragOffset = 0f
        invalidate()
        if (target == selectedPosition) return
        selectedPosition = target
        if (target in data.indices) onItemSelectedListener?.onWheelValueChanged(this, data[target], target)
    }

    fun scrollToItem(position: Int, duration: Int, smooth: Boolean) = scrollToPosition(position, duration, smooth)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((itemHeight * 5).roundToInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = height / 2f
        for (offset in -2..2) {
            val index = selectedPosition + offset
            if (index !in data.indices) continue
            paint.color = if (offset == 0) Color.WHITE else Color.argb(0x66, 0xFF, 0xFF, 0xFF)
            val y = centerY + offset * itemHeight + dragOffset - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(textFormatter?.formatText(data[index]) ?: data[index].toString(), width / 2f, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                dragOffset += event.y - lastY
                lastY = event.y
                // A drag of one item height moves the selection by one.
                val steps = (dragOffset / itemHeight).toInt()
                if (steps != 0) {
                    val target = (selectedPosition - steps).coerceIn(0, maxOf(0, data.size - 1))
                    if (target != selectedPosition) {
                        selectedPosition = target
                        onItemSelectedListener?.onWheelValueChanged(this, data[target], target)
                    }
                    dragOffset -= steps * itemHeight
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragOffset = 0f
                invalidate()
            }
        }
        return true
    }

    companion object {
        @JvmStatic
        fun setTypeface(wheelView: WheelView, typeface: Typeface?) {
            wheelView.paint.typeface = typeface
            wheelView.invalidate()
        }
    }
}
