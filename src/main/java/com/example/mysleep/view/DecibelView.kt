/*
 * Draws a sound-level chart with these parts: a background band split into thirds by grid lines,
 * hour labels along the time axis, dB scale labels from 120 down to 0, one gradient-filled bar per
 * levelHistory entry scaled against 120 dB, and a horizontal line for currentLevel. The owner
 * fills records, timestamps, levelHistory and currentLevel from outside. drawContent renders the
 * chart. onDraw, after the superclass draw, overlays a vertical indicator and a time/dB tooltip at
 * touchX. onSizeChanged must run before drawing, because it stores the width, builds the gradient
 * shader and resizes the buffer. Every drawing step reuses barRect and textBounds as scratch
 * objects, so each step resets the sides it needs.
 */
package com.example.mysleep.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import app.coroutines.StyleableAttrIds
import com.example.common.room.DecibelInfo
import ui.sleep.BufferedView
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.roundToInt

class DecibelView(context: Context, attrs: AttributeSet?) : BufferedView(context, attrs, 0) {
    var viewWidth: Int = 0
    var viewHeight: Int = 0

    var currentLevel: Float = 0.0f
    /**
     * This is the number of bars that fit between the paddings. onSizeChanged recomputes it, and
     * nothing in this class reads it.
     */
    var barCount: Int = 0
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Holds only the last DOWN or MOVE action; when the gesture ends, it tells a drag apart from a
     * tap.
     */
    private var lastAction: Int = 0
    private val labelColor: Int
    private val gridColor: Int
    private val levelColor: Int = Color.parseColor("#FFC646")
    private val labelSize: Float
    private val labelPaint: Paint = Paint()
    private var label: String = ""
    private val textBounds = Rect()
    private val barPaint: Paint = Paint()
    private val gradientPaint: Paint = Paint()
    private val tooltipPaint: Paint = Paint()

    private val topMargin: Float
    private val barRect = RectF()
    private val barMargin: Float
    private val tooltipTextSize: Float
    private val tooltipTextColor: Int
    private val tooltipBackgroundColor: Int
    private val indicatorWidth: Float
    private val indicatorColor: Int
    private val paddingLeft: Float
    private val topOffset: Float
    private val paddingRight: Float
    private val labelOffset: Float
    private val barHeight: Float
    private val labelSpacing: Float
    private val labelX: Float
    private val barBackgroundColor: Int
    private val gradientStartColor: Int
    private val gradientEndColor: Int
    private val lineThickness: Float

    private val barWidth: Float
    private val barSpacing: Float

    val showLabel: Boolean
    /**
     * Records that span the time axis: the first and last timestamps map to the left and right
     * ends of the bar area.
     */
    var records = emptyList<DecibelInfo>()
    /**
     * Times where hour labels go, converted with toLong and read as epoch milliseconds.
     */
    var timestamps: List<Number> = emptyList()
    /**
     * Levels in dB, drawn as bars from left to right; a level of 120 fills the full band height.
     */
    val levelHistory = ArrayList<Number>()
    private val calendar = Calendar.getInstance()
    /**
     * Horizontal position of the touch indicator, or -1 when no indicator is shown.
     */
    private var touchX: Float = -1F


    companion object{
        private const val DEFAULT_INDEX = 0
    }

    init {
        // This default is used only when the attribute at index 2 is absent; every other colour
        // and dimension falls back to 0, and showLabel falls back to false.
        val defaultGridColor = Color.parseColor("#16ffffff")
        attrs.let {
            // Values are read by position within StyleableAttrIds.attrIdsFourth, so each index
            // here must match the order of that array.
            val typedArray = context.obtainStyledAttributes(it, StyleableAttrIds.attrIdsFourth)
            labelColor = typedArray.getColor(1, DEFAULT_INDEX)
            labelSize = typedArray.getDimension(0, DEFAULT_INDEX.toFloat())
            topMargin = typedArray.getDimension(17, DEFAULT_INDEX.toFloat())
            barMargin = typedArray.getDimension(16, DEFAULT_INDEX.toFloat())
            tooltipTextSize = typedArray.getDimension(19, DEFAULT_INDEX.toFloat())
            tooltipTextColor = typedArray.getColor(18, DEFAULT_INDEX)
            tooltipBackgroundColor = typedArray.getColor(15, DEFAULT_INDEX)
            indicatorWidth = typedArray.getDimension(14, DEFAULT_INDEX.toFloat())
            indicatorColor = typedArray.getColor(13, DEFAULT_INDEX)
            paddingLeft = typedArray.getDimension(9, DEFAULT_INDEX.toFloat())
            topOffset = typedArray.getDimension(11, DEFAULT_INDEX.toFloat())
            paddingRight = typedArray.getDimension(10, DEFAULT_INDEX.toFloat())
            labelOffset = typedArray.getDimension(8, DEFAULT_INDEX.toFloat())
            barHeight = typedArray.getDimension(7, DEFAULT_INDEX.toFloat())
            labelSpacing = typedArray.getDimension(21, DEFAULT_INDEX.toFloat())
            labelX = typedArray.getDimension(20, DEFAULT_INDEX.toFloat())
            barBackgroundColor = typedArray.getColor(6, DEFAULT_INDEX)
            gradientStartColor = typedArray.getColor(23, DEFAULT_INDEX)
            gradientEndColor = typedArray.getColor(12, DEFAULT_INDEX)
            lineThickness = typedArray.getDimension(3, DEFAULT_INDEX.toFloat())
            gridColor = typedArray.getColor(2, defaultGridColor)
            barWidth = typedArray.getDimension(5, DEFAULT_INDEX.toFloat())
            barSpacing = typedArray.getDimension(4, DEFAULT_INDEX.toFloat())
            showLabel = typedArray.getBoolean(22, false)
            typedArray.recycle()

            labelPaint.apply {
                isAntiAlias = true
                color = labelColor
                textSize = labelSize
            }
            barPaint.isAntiAlias = true
            gradientPaint.isAntiAlias = true
            tooltipPaint.isAntiAlias = true
            tooltipPaint.textSize = tooltipTextSize
        }
    }



    override fun drawContent(canvas: Canvas) {
        //draw bar background
        barPaint.color = barBackgroundColor
        // The band runs from topOffset to topOffset + barHeight between the two paddings; later
        // steps reuse these coordinates.
        barRect.top = topOffset
        barRect.right = (viewWidth - paddingRight)
        barRect.bottom = (topOffset + barHeight)
        barRect.left = paddingLeft
        canvas.drawRect(barRect, barPaint)

        //draw grid
        val unit = barHeight / 3
        // The two grid lines sit one third and two thirds down the band. With barHeight 90 they
        // are 30 and 60 px below topOffset, level with the 80 db and 40 db labels.
        barRect.top += unit
        barRect.bottom = barRect.top + lineThickness
        barPaint.color = gridColor
        canvas.drawRect(barRect, barPaint)

        barRect.top += unit
        barRect.bottom = barRect.top + lineThickness
        barPaint.color = gridColor
        canvas.drawRect(barRect, barPaint)

        //draw time lable
        if(records.isNotEmpty()) {
            // Width of the time axis between the paddings; the tick and label positions below are
            // computed within it.
            val timeBarWidth = measuredWidth - paddingLeft - paddingRight
            label = "00"
            // Half the width of "00" centres each two-digit hour label on its tick, and the same
            // value sets the minimum gap between labels.
            labelPaint.getTextBounds("00", 0, 2, textBounds)
            val lableOffset = textBounds.width() / 2
            val calendar = Calendar.getInstance()
            barRect.top = topOffset
            barRect.bottom = (topOffset + barHeight)
            // A single timestamp can't be placed on the record span, so its label and tick go at
            // the middle of the axis.
            if (timestamps.size == 1) {

                calendar.timeInMillis = timestamps.first().toLong()
                val px = timeBarWidth / 2F + paddingLeft
                // Labels sit below the band: the baseline is labelOffset plus the text height
                // under the band's bottom edge.
                canvas.drawText(
                    String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY)),
                    px - lableOffset,
                    barHeight + labelOffset + topOffset + textBounds.height(),
                    labelPaint
                )
                barRect.left = px - lineThickness/2F
                barRect.right = barRect.left + lineThickness
                barPaint.color = gridColor
                canvas.drawRect(barRect, barPaint)
            }else{
                // Span of the records in milliseconds; each label is placed by its share of this
                // span.
                val timeOffset = records.last().timestamp - records.first().timestamp
                var preLabelX = 0F
                timestamps.forEach {
                    calendar.timeInMillis = it.toLong()
                    // Position is linear in time. With records spanning 0 to 8 hours, an 800 px
                    // axis and paddingLeft 20, a timestamp 2 hours in lands at 2/8 * 800 + 20 =
                    // 220.
                    val px = (calendar.timeInMillis - records.first().timestamp) / timeOffset.toFloat() * timeBarWidth + paddingLeft
                    val lx = px - lableOffset
                    // skip labels that would overlap the previous one
                    if(preLabelX == 0F || lx - preLabelX >= lableOffset * 4) {
                        canvas.drawText(
                            String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY)),
                            lx,
                            barHeight + labelOffset + topOffset + textBounds.height(),
                            labelPaint
                        )
                        barRect.left = px - lineThickness/2F
                        barRect.right = barRect.left + lineThickness
                        barPaint.color = gridColor
                        canvas.drawRect(barRect, barPaint)
                        // Only drawn labels move preLabelX, so the next label needs a gap of four
                        // half-widths, about two label widths, after the last label actually
                        // drawn. A value of 0 means nothing has been drawn yet.
                        preLabelX = lx
                    }
                }
            }
        }


        //draw label
        label = "120 db"
        // The bounds of the widest scale label give the height used to centre each scale label on
        // its grid line.
        labelPaint.getTextBounds("120 db", 0, 6, textBounds)
        val offset = barHeight / 3
        // This puts the middle of the 120 db label near the band top. Each lower label moves down
        // one third of barHeight, so 0 db lands at the band bottom.
        val ly = textBounds.height() / 2F + topOffset
        canvas.drawText(label, labelX, ly, labelPaint)
        label = "80 db"
        canvas.drawText(label, labelX, ly + offset, labelPaint)
        label = "40 db"
        canvas.drawText(label, labelX, ly + offset * 2, labelPaint)
        label = "0 db"
        canvas.drawText(label, labelX, ly + offset * 3, labelPaint)

        //draw data
        barRect.right = paddingLeft
        // Bars stand on the band bottom. right starts at paddingLeft, so the first bar begins
        // barSpacing to the right of it.
        barRect.bottom = (topOffset + barHeight)

        levelHistory.forEach {
            val barLevel = it.toFloat()
            // Bar height is level/120 of barHeight. With barHeight 90, a 60 dB level gives a 45 px
            // bar, and levels above 120 rise past the band top.
            barRect.top = barRect.bottom - barLevel / 120 * barHeight
            // Each bar starts barSpacing after the previous bar's right edge, so levelHistory
            // entries fill from left to right.
            barRect.left =  barRect.right + barSpacing
            barRect.right =  barRect.left + barWidth
            // gradientPaint carries the vertical shader built in onSizeChanged, so a bar's colour
            // depends on height within the band, not on its level.
            canvas.drawRect(barRect, gradientPaint)
        }

        if (currentLevel > 0) {
            barRect.left = paddingLeft
            barRect.right = viewWidth - paddingRight
            // barRect.bottom still holds the band bottom left by the bar loop, so this line uses
            // the same scale as the bars.
            barRect.top = barRect.bottom - currentLevel / 120 * barHeight
            barRect.bottom = barRect.top + lineThickness
            barPaint.color = levelColor
            canvas.drawRect(barRect, barPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The overlay is drawn only while an indicator is shown and there are records to read
        // from.
        if(touchX != -1F && records.isNotEmpty()){
            val timeBarWidth = measuredWidth - paddingLeft - paddingRight

            // Clamping writes back to touchX, so a drag past either end keeps the indicator at
            // that end of the axis.
            if(touchX < paddingLeft){
                touchX = paddingLeft

            }else if(touchX > paddingLeft + timeBarWidth){
                touchX = paddingLeft + timeBarWidth
            }
            tooltipPaint.color = tooltipBackgroundColor
            // The indicator runs from below the tooltip band (topMargin to topMargin + barMargin)
            // down to the bottom of the chart band.
            barRect.top = topMargin + barMargin
            barRect.bottom = topOffset + barHeight
            barRect.left = touchX  - indicatorWidth / 2F
            barRect.right = barRect.left + indicatorWidth
            tooltipPaint.color = indicatorColor
            canvas.drawRect(barRect, tooltipPaint)

            // Fraction of the axis, from 0 to 1 once touchX is clamped.
            val progress = (touchX - paddingLeft) / timeBarWidth.toFloat()
            // Picks the nearest record by position. With 5 records and progress 0.6, (5 - 1) * 0.6
            // = 2.4 rounds to index 2.
            val dbRecord = records.getOrNull(((records.size - 1) * progress).roundToInt())
            // Shows 0 when no record is found, or when showLabel is set and the record's category
            // isn't 2; otherwise it shows the record's decibel rounded.
            val db = if(dbRecord == null) 0 else if(showLabel && dbRecord.category != 2) 0 else dbRecord.decibel.roundToInt()
            // The time is interpolated between the first and last record, not taken from the
            // chosen record.
            val timestamp = ((records.last().timestamp - records.first().timestamp) * progress + records.first().timestamp).toLong()

            calendar.timeInMillis = timestamp
            val label = String.format("%02d:%02d %d db", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE) % 60, db)
            val labelWidth = tooltipPaint.measureText(label)
            tooltipPaint.getTextBounds(label, 0, label.length, textBounds)

            barRect.top = topMargin
            barRect.bottom = topMargin + barMargin
            // The box spans from labelWidth/2 + 10 left of touchX to labelWidth/2 right of it, and
            // the text starts 5 px inside.
            barRect.left = touchX - labelWidth / 2F - 10F
            barRect.right = barRect.left + labelWidth + 10F
            // Near the right edge, the box is pinned to the view's right side with width
            // labelWidth.
            if(barRect.right > measuredWidth.toFloat()){
                barRect.right = measuredWidth.toFloat()
                barRect.left = barRect.right - labelWidth
            }
            canvas.drawRoundRect(barRect, 10F, 10F, tooltipPaint)
            tooltipPaint.color = tooltipTextColor
            // The baseline centres the text in the tooltip band: topMargin, plus the text height,
            // plus half the height left over in the band.
            canvas.drawText(label, barRect.left+ 5, topMargin + textBounds.height() + ((barMargin - textBounds.height()) / 2), tooltipPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // The gradient runs vertically over the band only, so all bars share one colour scale by
        // height.
        gradientPaint.shader = LinearGradient(
            0f, topOffset, 0f, (topOffset + barHeight),
            intArrayOf(gradientStartColor, gradientEndColor), null,
            Shader.TileMode.REPEAT
        )
        // Counts the bars that fit. With w 1000, paddings of 20 each, spacing 4 and width 10,
        // (1000 - 40 - 4) / 14 = 68.3, which truncates to 68.
        barCount = ((w - paddingLeft - paddingRight - barSpacing) / (barWidth + barSpacing)).toInt()
        resizeBuffer(w, h)
    }

    /**
     * Always returns true, so the view keeps getting the rest of each gesture after ACTION_DOWN.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if(event.action == MotionEvent.ACTION_DOWN) {
            lastAction = event.action
            downX = event.x
            downY = event.y
            // A press shows the indicator at once, before any movement.
            touchX = event.x
            postInvalidate()

        }else if(event.action == MotionEvent.ACTION_MOVE) {
            lastAction = event.action
            val dx: Float = Math.abs((event.x - downX))
            val dy: Float = Math.abs((event.y - downY))
            // Only drags that are mostly horizontal, measured from the press point, move the
            // indicator; mostly vertical drags leave it where it is and let parents keep
            // intercepting.
            if (dx > dy) {
                touchX = event.x
                postInvalidate()
                // Stops an enclosing pager or list from taking over the horizontal drag.
                findParentViewPager(parent)?.requestDisallowInterceptTouchEvent(true)
                findParentRecyclerView(parent)?.requestDisallowInterceptTouchEvent(true)
            }

        }else {
            // Any other action, such as up or cancel, hides the indicator only after a drag; a tap
            // leaves it showing at the tapped spot.
            if(lastAction == MotionEvent.ACTION_MOVE){
                touchX = -1F
                postInvalidate()
            }
            // Parents may intercept again once the gesture ends.
            findParentViewPager(parent)?.requestDisallowInterceptTouchEvent(false)
            findParentRecyclerView(parent)?.requestDisallowInterceptTouchEvent(false)
        }
        return true
    }


}
