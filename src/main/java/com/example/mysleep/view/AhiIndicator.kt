/*
 * Builds a four-step severity scale in code: a small triangle pointer on top, four colored
 * segments chained across the width beneath it, and a label under each segment. setAhiLevel maps
 * an AHI value to one of the four steps. It then moves the triangle's horizontal constraints onto
 * that segment, colors the matching label white and the others in the secondary text color, and
 * leaves only the chosen segment fully opaque. The view IDs are generated once per instance so the
 * constructor can wire the constraints and setAhiLevel can find the views again.
 */
package com.example.mysleep.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bestsleeptrack.clockapp.R

class AhiIndicator : ConstraintLayout {

    // IDs for dynamic views
    private val triangleId = View.generateViewId()
    /**
     * Field initializers run before the constructor body, so these IDs already exist when the
     * constraints refer to them; index i in levelIds, labelIds and the constructor's colors and
     * labels lists all describe the same step.
     */
    private val levelIds = listOf(
        View.generateViewId(),
        View.generateViewId(),
        View.generateViewId(),
        View.generateViewId()
    )
    private val labelIds = listOf(
        View.generateViewId(),
        View.generateViewId(),
        View.generateViewId(),
        View.generateViewId()
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val colors = listOf(
            R.color.ahi_low,
            R.color.ahi_mild,
            R.color.ahi_medium,
            R.color.ahi_severe
        )
        val labels = listOf(
            R.string.low,
            R.string.mild,
            R.string.medium,
            R.string.severe
        )

        // Triangle Indicator
        val triangle = ImageView(getContext()).apply {
            id = triangleId
            setImageResource(R.mipmap.journal_triangle)
            layoutParams = ConstraintLayout.LayoutParams(
                dpToPx(14),
                dpToPx(8)
            ).apply {
                // 0 is ConstraintLayout's parent ID. The triangle gets no horizontal constraint
                // here; the setAhiLevel(0f) call at the end of the constructor supplies one.
                topToTop = 0 // Constraint top to parent top
            }
        }
        addView(triangle)

        // Level Segments & Labels
        for (index in 0 until 4) {
            // Segment
            val segment = ImageView(getContext()).apply {
                id = levelIds[index]
                setBackgroundResource(R.drawable.shape_round_full)
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(getContext(), colors[index])
                )
                // A width of 0 means match constraint: linked start-to-end with their neighbors,
                // the four segments form a horizontal chain and share the row's width equally.
                layoutParams = ConstraintLayout.LayoutParams(
                    0,
                    dpToPx(8)
                ).apply {
                    val margins = dpToPx(4)
                    setMargins(margins, margins, margins, margins)
                    topToBottom = triangle.id // Below the triangle

                    // Simple logic: align start to previous view or parent
                    val prevId = levelIds.getOrNull(index - 1)
                    // The first segment attaches to the parent's start and the last to the
                    // parent's end, which closes the chain on both sides.
                    if (prevId == null) startToStart = 0 else startToEnd = prevId

                    val nextId = levelIds.getOrNull(index + 1)
                    if (nextId == null) endToEnd = 0 else endToStart = nextId
                }
            }
            addView(segment)

            // Label
            val label = TextView(getContext()).apply {
                id = labelIds[index]
                text = getContext().getString(labels[index])
                textSize = 12F
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Below the segment, centered on it
                    topToBottom = segment.id
                    // Constraining both the start and the end to the segment centers the
                    // wrap-content label under it.
                    startToStart = segment.id
                    endToEnd = segment.id
                    topMargin = dpToPx(8)
                }
            }
            addView(label)
        }
        setAhiLevel(0f)
    }

    fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 14 dp gives
        // 38.5 + 0.5 = 39 px.
        return (dp * density + 0.5f).toInt()
    }

    fun setAhiLevel(ahi: Float) {
        // Step 0 is chosen only for exactly 0; for example, 14.9 gives 1, 15 gives 2 and 30 gives
        // 3. Negative values land in step 1, and NaN, which fails every comparison, lands in step
        // 3.
        val level = when {
            ahi == 0f -> 0
            ahi < 15 -> 1
            ahi < 30 -> 2
            else -> 3
        }

        // Update Triangle
        val triangle = findViewById<View>(triangleId)
        if (triangle != null) {
            val params = triangle.layoutParams as ConstraintLayout.LayoutParams
            // Constraining both the start and the end to the chosen segment centers the triangle
            // over it; assigning layoutParams back triggers a new layout pass.
            params.startToStart = levelIds[level]
            params.endToEnd = levelIds[level]
            triangle.layoutParams = params
        }

        // Update Labels
        labelIds.forEachIndexed { index, id ->
            val label = findViewById<TextView>(id)
            label?.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    if (level == index) R.color.white else R.color.sub_text
                )
            )
        }

        // Update Levels
        levelIds.forEachIndexed { index, id ->
            val segment = findViewById<View>(id)
            // Unselected segments stay visible but dimmed to 40% opacity.
            segment?.alpha = if (level == index) 1f else 0.4f
        }
    }
}
