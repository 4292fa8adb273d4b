/*
 * Charts one night's apnea events on a horizontal time axis from startTime to endTime. drawContent
 * paints the static chart: a background bar split into thirds, hour labels with grid lines from
 * timeMarks, second labels from axisValues, one bar per event whose height scales its duration
 * against the top axis value, the longest event again in its own color, and an AHI line. onDraw
 * draws that content through the base class and then, while a touch is active, overlays a vertical
 * indicator and a tooltip. onTouchEvent feeds touchX. The event spans saved by drawContent let
 * onDraw find the event under the finger. Callers set the time range, marks, events and ahiValue;
 * when endTime equals startTime, the x positions divide by zero and are no longer finite.
 */
package com.example.mysleep.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import ui.sleep.BufferedView as BaseChartView
import ui.sleep.ApneaPoint as EventRect
import com.example.mysleep.bean.ApneaInfo
import app.coroutines.StyleableAttrIds
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ApneaView(context: Context, attrs: AttributeSet?) : BaseChartView(context, attrs, 0) {

    var apneaInfos: List<ApneaInfo> = emptyList()

    /**
     * Drawn as a marker line on the same seconds scale as the events, and only when it is above 0.
     */
    var ahiValue = 0F

    var viewWidth = 0
    var viewHeight = 0
    private val rect = RectF()
    private val calendar = Calendar.getInstance()
    /**
     * Listed top to bottom; the first value is the top of the scale that event heights and the AHI
     * line are measured against.
     */
    val axisValues = arrayListOf(30, 20, 10, 0)
    private val labelPaint = Paint()
    private val backgroundPaint = Paint()
    private val eventPaint = Paint()
    private val tooltipPaint = Paint()
    private val markerColor = Color.parseColor("#FFC646")
    private var gridLineColor = Color.parseColor("#16ffffff")
    private var labelColor = 0
    private var textSize = 0F; private var paddingTop = 0F; private var paddingBottom = 0F
    private var leftMargin = 0F; private var rightMargin = 0F; private var barHeight = 0F
    private var labelOffset = 0F; private var labelSpacing = 0F; private var labelX = 0F
    private var barColor = 0; private var eventColor = 0; private var longestEventColor = 0
    private var eventWidth = 0F; private var barTop = 0F
    private var gridLineWidth = 0F
    private var tooltipTextSize = 0F; private var tooltipTextColor = 0; private var tooltipBackgroundColor = 0
    private var touchIndicatorWidth = 0F; private var touchIndicatorColor = 0
    private var touchDownX = 0F; private var touchDownY = 0F; private var lastAction = 0
    /**
     * -1 means no active touch, and onDraw then skips the indicator and tooltip.
     */
    private var touchX = -1F
    var startTime = 0L; var endTime = 0L; var timeMarks: List<Long> = emptyList()
    /**
     * eventRects holds each drawn event's left and right edges and its ApneaInfo, rebuilt on every
     * drawContent call for hit testing in onDraw.
     */
    private val textBounds = Rect(); private var eventRects = emptyList<EventRect>()

    init {
        // Each attribute keeps its field's initial value when the layout does not set it; the
        // typed array is recycled once all values are read.
        context.obtainStyledAttributes(attrs, StyleableAttrIds.attrIdsFirst).apply {
            labelColor = getColor(1, labelColor); textSize = getDimension(0, textSize)
            paddingTop = getDimension(17, paddingTop); paddingBottom = getDimension(16, paddingBottom)
            tooltipTextSize = getDimension(19, tooltipTextSize); tooltipTextColor = getColor(18, tooltipTextColor)
            tooltipBackgroundColor = getColor(15, tooltipBackgroundColor)
            touchIndicatorWidth = getDimension(14, touchIndicatorWidth)
            touchIndicatorColor = getColor(13, touchIndicatorColor)
            leftMargin = getDimension(9, leftMargin); barTop = getDimension(11, barTop)
            rightMargin = getDimension(10, rightMargin); labelOffset = getDimension(8, labelOffset)
            barHeight = getDimension(7, barHeight); labelSpacing = getDimension(21, labelSpacing)
            labelX = getDimension(20, labelX); barColor = getColor(6, barColor)
            eventColor = getColor(22, eventColor); longestEventColor = getColor(12, longestEventColor)
            gridLineWidth = getDimension(3, gridLineWidth); gridLineColor = getColor(2, gridLineColor)
            eventWidth = getDimension(5, eventWidth)
            recycle()
        }
        labelPaint.isAntiAlias = true; labelPaint.color = labelColor; labelPaint.textSize = textSize
        backgroundPaint.isAntiAlias = true
        eventPaint.isAntiAlias = true; tooltipPaint.isAntiAlias = true; tooltipPaint.textSize = tooltipTextSize
    }

    override fun drawContent(canvas: Canvas) {
        backgroundPaint.color = barColor; rect.top = barTop; rect.right = viewWidth - rightMargin
        rect.bottom = barTop + barHeight; rect.left = leftMargin
        // The background bar spans from leftMargin to viewWidth - rightMargin and from barTop down
        // by barHeight.
        canvas.drawRect(rect, backgroundPaint)
        // Two grid lines split the bar into thirds
        val segH = barHeight / 3F
        for (i in 1..2) {
            rect.top = barTop + i * segH; rect.bottom = rect.top + gridLineWidth
            backgroundPaint.color = gridLineColor; canvas.drawRect(rect, backgroundPaint)
        }
        val l = measuredWidth - leftMargin - rightMargin
        // Half the width of a two-digit label, used to center each hour label on its mark.
        labelPaint.getTextBounds("00", 0, 2, textBounds)
        val xMark0 = textBounds.width() / 2
        val c = Calendar.getInstance()
        rect.top = barTop; rect.bottom = barTop + barHeight
        var lx = 0F
        // With a single mark there is no span to scale against, so it is centered in the plot
        // width.
        if (timeMarks.size == 1) {
            c.timeInMillis = timeMarks.first()
            val x = leftMargin + l / 2
            canvas.drawText(String.format("%02d", c.get(Calendar.HOUR_OF_DAY)), x - xMark0, barTop + barHeight + labelOffset + textBounds.height(), labelPaint)
            rect.left = x - gridLineWidth / 2; rect.right = rect.left + gridLineWidth
            backgroundPaint.color = gridLineColor; canvas.drawRect(rect, backgroundPaint)
        } else {
            val dur = endTime - startTime
            for (mkTime in timeMarks) {
                c.timeInMillis = mkTime
                // The mark is placed by its share of the time range; for an 8-hour range, a mark 2
                // hours after startTime lands at leftMargin + l / 4.
                val x = leftMargin + (mkTime - startTime).toFloat() / dur * l
                val left = x - xMark0
                // Skip labels that would overlap the previous one
                if (lx != 0F && left - lx < xMark0 * 4) continue
                canvas.drawText(String.format("%02d", c.get(Calendar.HOUR_OF_DAY)), left, barTop + barHeight + labelOffset + textBounds.height(), labelPaint)
                lx = left
                rect.left = x - gridLineWidth / 2; rect.right = rect.left + gridLineWidth
                backgroundPaint.color = gridLineColor; canvas.drawRect(rect, backgroundPaint)
            }
        }
        labelPaint.getTextBounds("30 s", 0, 4, textBounds)
        val step = barHeight / (axisValues.size - 1)
        var y = textBounds.height() / 2F + barTop - step
        // y starts one step above its first position, so the first label lands at barTop and each
        // later one a step lower. With barHeight 90 and four values, step is 30: 30 s sits at the
        // top, 0 s at the bottom, each offset by half the text height.
        axisValues.forEach { y += step; canvas.drawText("$it s", labelX, y, labelPaint) }
        rect.bottom = barTop + barHeight
        val totalDur = (endTime - startTime).toFloat()
        val drawRegion = viewWidth - rightMargin - leftMargin
        eventPaint.color = eventColor
        val ws = eventWidth
        val newRects = ArrayList<EventRect>()
        apneaInfos.forEach {
            // The height is the duration in whole seconds over the top axis value; with a 30 s
            // scale, 15,999 ms truncates to 15 s and fills half the bar, and events longer than 30
            // s reach above barTop.
            rect.top = barTop + barHeight - TimeUnit.MILLISECONDS.toSeconds(it.duration) * barHeight / axisValues.first().toFloat()
            // Each bar is eventWidth wide and centered on the event's timestamp within the plot
            // width.
            rect.left = leftMargin + (it.timestamp - startTime) / totalDur * drawRegion - ws / 2; rect.right = rect.left + ws
            canvas.drawRect(rect, eventPaint); newRects.add(EventRect(rect.left, rect.right, it))
        }
        eventRects = newRects
        eventPaint.color = longestEventColor
        // The longest event is painted again on top in longestEventColor; when several events tie,
        // maxByOrNull picks the first of them.
        apneaInfos.maxByOrNull { it.duration }?.let {
            rect.top = barTop + barHeight - TimeUnit.MILLISECONDS.toSeconds(it.duration) * barHeight / axisValues.first().toFloat()
            rect.left = leftMargin + (it.timestamp - startTime) / totalDur * drawRegion - ws / 2; rect.right = rect.left + ws
            canvas.drawRect(rect, eventPaint)
        }
        if (ahiValue > 0) {
            rect.left = leftMargin; rect.right = viewWidth - rightMargin
            // rect.bottom still holds the bar bottom set before the event loop, so the line sits
            // ahiValue / 30 of the bar height above it; an AHI of 15 draws it halfway up.
            rect.top = rect.bottom - ahiValue / axisValues.first().toFloat() * barHeight
            rect.bottom = rect.top + gridLineWidth
            backgroundPaint.color = markerColor; canvas.drawRect(rect, backgroundPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (touchX != -1F && apneaInfos.isNotEmpty()) {
            val width = measuredWidth.toFloat()
            val minX = leftMargin; val maxX = width - leftMargin - rightMargin
            // Keeps the indicator within the horizontal plot range before it is drawn.
            if (touchX < minX) touchX = minX else if (touchX > minX + maxX) touchX = minX + maxX
            tooltipPaint.color = tooltipBackgroundColor; rect.top = paddingTop + paddingBottom
            rect.bottom = barTop + barHeight; rect.left = touchX - touchIndicatorWidth / 2
            rect.right = rect.left + touchIndicatorWidth; tooltipPaint.color = touchIndicatorColor
            canvas.drawRect(rect, tooltipPaint)
            // An event is hit when touchX lies between its recorded left and right edges.
            val find = eventRects.find { it.xPos <= touchX && touchX <= it.yPos }
            val s = find?.info
            // With no event under the finger, the touch position is interpolated into a time;
            // halfway across the plot gives the midpoint of startTime and endTime.
            val t = ((touchX - minX) / maxX * (endTime - startTime)).toLong() + startTime
            calendar.timeInMillis = s?.timestamp ?: t.toLong()
            // The tooltip reads hours, minutes and the event's duration in seconds; the duration
            // is 0 when no event is hit.
            val stime = String.format("%02d:%02d %d s", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(s?.duration ?: 0L))
            val measureText = tooltipPaint.measureText(stime)
            tooltipPaint.getTextBounds(stime, 0, stime.length, textBounds)
            val bottomPadding = paddingBottom; rect.top = paddingTop
            rect.bottom = rect.top + bottomPadding
            rect.left = touchX - measureText / 2 - 10; rect.right = rect.left + measureText + 10
            // A tooltip that would cross the right edge is shifted left to end at the view's edge.
            if (rect.right > measuredWidth) { rect.right = measuredWidth.toFloat(); rect.left = rect.right - measureText }
            canvas.drawRoundRect(rect, 10F, 10F, tooltipPaint)
            // Centers the text vertically inside the tooltip box, whose height is paddingBottom.
            tooltipPaint.color = tooltipTextColor; val textPaddingBottom = (bottomPadding - textBounds.height()) / 2
            canvas.drawText(stime, rect.left + 5, paddingTop + textBounds.height() + textPaddingBottom, tooltipPaint)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // The sizes are stored for drawContent, and the base buffer is resized to match the new
        // dimensions.
        viewWidth = width; viewHeight = height; resizeBuffer(width, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { lastAction = event.action; touchDownX = event.x; touchDownY = event.y; touchX = event.x; postInvalidate() }

            MotionEvent.ACTION_MOVE -> {
                lastAction = event.action
                // Only a mostly horizontal drag takes the gesture from the parents
                if (Math.abs(event.x - touchDownX) > Math.abs(event.y - touchDownY)) {
                    touchX = event.x; postInvalidate()
                    BaseChartView.findParentViewPager(parent)?.requestDisallowInterceptTouchEvent(true)
                    BaseChartView.findParentRecyclerView(parent)?.requestDisallowInterceptTouchEvent(true)
                }
            }
            else -> {
                // Any other action ends the gesture. The indicator is cleared only if the last
                // action was a move, so a plain tap leaves it showing, and parents may intercept
                // touches again.
                if (lastAction == MotionEvent.ACTION_MOVE) { touchX = -1F; postInvalidate() }
                BaseChartView.findParentViewPager(parent)?.requestDisallowInterceptTouchEvent(false)
                BaseChartView.findParentRecyclerView(parent)?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning true keeps this view receiving the rest of every gesture.
        return true
    }

    companion object {
        const val ZERO = 0
    }
}
