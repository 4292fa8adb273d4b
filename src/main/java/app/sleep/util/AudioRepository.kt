/*
 * Holds an integer type code that each constructor sets, and adds side work in three of them: one
 * checks JSON fields, one builds and shows a styled retry/cancel dialog. The companion exposes two
 * shared instances and works out which edges of a RecyclerView an item touches. That edge helper
 * checks StaggeredGridLayoutManager and GridLayoutManager before LinearLayoutManager, because
 * GridLayoutManager is a subclass of LinearLayoutManager and would otherwise take the linear
 * branch.
 */
package app.sleep.util

import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.auth.SleepDataSyncer
import app.config.RemoteConfigManager
import app.dialog.EmptyClickListener
import app.sleep.nav.PremiumHelper
import app.view.Edge
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.receiver.PlayerReceiver


import org.json.JSONObject

/**
 * The repository's own parts: the "subscription failed" dialog, the shared syncer and remote config,
 * the list item's edges (the dream list launch is DreamDecryptActivity.Companion.start). The library parts that the shrinker merged in
 * (Glide's GIF bytes transcoder, file openers, model loader factories, executor log) are in
 * AudioRepositoryMerged.
 */
class AudioRepository(@JvmField var type: Int) {
    constructor() : this(type = 9)

    // Types other than the listed ones fall back to 15.
    constructor(isPlay: Int, ignored: Int) : this(if (isPlay != 15 && isPlay != 16 && isPlay != 17 && isPlay != 18 && isPlay != 19 && isPlay != 20 && isPlay != 22 && isPlay != 23 && isPlay != 24 && isPlay != 25 && isPlay != 26 && isPlay != 27 && isPlay != 28 && isPlay != 29) 15 else isPlay) {

    }

    /**
     * The type is stored as given. Only the JSON field reads depend on it.
     */
    constructor(
        jsonObj: JSONObject, type: Int
    ) : this(type) {
        // The values read here are discarded. The reads only make construction throw JSONException
        // when a key is missing or not numeric: percentageDiscount when type is not 1, the two
        // time fields when it is.
        if (type != 1) jsonObj.getInt("percentageDiscount") else {
            jsonObj.getLong("startTimeMillis")
            jsonObj.getLong("endTimeMillis")
        }

    }

    // Shows the "subscription failed" dialog with black title, message and buttons.
    constructor(
        context: Context,
        onClickListener: DialogInterface.OnClickListener?
    ) : this(21) {
        // Of the secondary constructors, only this one yields type 21. The two-Int constructor
        // maps 21 to 15.
        val aView = AlertDialog.Builder(context)
        aView.setTitle(context.getString(R.string.subscription_failed))
        aView.setMessage(context.getString(R.string.subscription_failed_desc))
        aView.setPositiveButton(context.getString(R.string.retry), onClickListener)
        aView.setNegativeButton(
            context.getString(R.string.cancel),
            EmptyClickListener()
        )

        val create = aView.create()

        // The dialog is shown before styling because AlertDialog sets up its buttons only at that
        // point; getButton would return null earlier.
        create.show()

        val colorId = context.getResources().getColor(R.color.black)
        create.getButton(
            DialogInterface.BUTTON_POSITIVE
        ).setTextColor(colorId)
        create.getButton(
            DialogInterface.BUTTON_NEGATIVE
        ).setTextColor(colorId)

        // The title and message views are reached by reflection through the dialog's mAlert field.
        // If that lookup yields null, only the buttons end up black.
        val __aView = PremiumHelper.getPrivateField(create, "mAlert") ?: return

        val mTitleView =
            PremiumHelper.getPrivateField(
                __aView,
                "mTitleView"
            ) as TextView?
        if (mTitleView != null) {
            mTitleView.setTextColor(colorId)
        }

        val mMessageView =
            PremiumHelper.getPrivateField(
                __aView,
                "mMessageView"
            ) as TextView?
        if (mMessageView != null) {
            mMessageView.setTextColor(colorId)
        }

    }


    companion object {

        /**
         * These expose the instance properties of SleepDataSyncer and RemoteConfigManager as
         * static methods for Java callers.
         */
        @JvmStatic
        fun getSharedInstance(): SleepDataSyncer {
            return SleepDataSyncer.instance
        }

        @JvmStatic
        fun getSharedManager(): RemoteConfigManager {
            return RemoteConfigManager.instance
        }

        // Works out which edges of the list or grid the item at the given position touches.
        @JvmStatic
        fun computeItemPosition(
            position: Int,
            layoutManager: RecyclerView.LayoutManager,
            reverse: Boolean
        ): Edge {

            // pos is the 1-based position, compared against counts such as columnCount and
            // itemCount.
            val pos = position + 1
            val itemCount = layoutManager.getItemCount()

            val positionRect = Edge()
            // bottom starts true and is never changed in the horizontal linear branch, so every
            // item there reports touching the bottom.
            var bottom = true

            if (layoutManager is StaggeredGridLayoutManager) {
                val lm = layoutManager
                val columnCount = lm.spanCount
                // If the item has no attached view, its span is unknown and an Edge with default
                // values is returned.
                val child = layoutManager.findViewByPosition(position)
                    ?: return positionRect
                val row =
                    (child.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex +
                            1
                val orientation = lm.orientation
                // Orientation 1 is RecyclerView's VERTICAL.
                if (orientation == 1) {
                    positionRect.left = row == 1
                    positionRect.right = row == columnCount
                    // Example with 3 columns and 10 items: position 8 gives pos 9, which is
                    // greater than 10 - 3, so the item is on the last row. That row counts as top
                    // when reversed and as bottom otherwise.
                    positionRect.top = if (reverse) pos > itemCount - columnCount else pos <= columnCount
                    bottom = if (reverse) pos <= columnCount else pos > itemCount - columnCount
                } else {
                    positionRect.left = pos <= columnCount
                    positionRect.right = pos > itemCount - columnCount
                    positionRect.top = if (reverse) row == columnCount else row == 1
                    bottom = if (reverse) row == 1 else row == columnCount
                }
            } else if (layoutManager is GridLayoutManager) {
                val lm = layoutManager

                val s = lm.spanSizeLookup
                val columnCount = lm.spanCount
                // rm is the item's row (span group). lastRow is the group of the final item.
                val rm = s.getSpanGroupIndex(position, columnCount)
                val lastRow = s.getSpanGroupIndex(
                    itemCount - 1,
                    columnCount
                )

                val columns = s.getSpanIndex(position, columnCount) + 1
                val spanSize = s.getSpanSize(position)
                if (lm.orientation == 1) {
                    positionRect.left = columns == 1

                    // An item ends at the right edge when its last span is the final column. With
                    // 4 spans, an item at span index 2 with span size 2 gives columns 3, and 3 + 2
                    // - 1 = 4.
                    positionRect.right = columns + spanSize - 1 == columnCount

                    positionRect.top = if (reverse) {
                        rm == lastRow
                    } else {
                        // Non-reversed top requires both a position within the first columnCount
                        // slots and the same group as the previous item.
                        pos <= columnCount && rm == s.getSpanGroupIndex(
                            position - 1,
                            columnCount
                        )
                    }

                    bottom = if (reverse) {
                        !(pos > columnCount || rm != s.getSpanGroupIndex(position - 1, columnCount))
                    } else {
                        rm == lastRow
                    }
                } else {
                    // In a horizontal grid, groups run left to right and spans run top to bottom.
                    positionRect.left = rm == 0
                    positionRect.right = rm == lastRow

                    positionRect.top = if (reverse) columns + spanSize - 1 == columnCount else columns == 1

                    bottom = if (reverse) columns == 1 else columns + spanSize - 1 == columnCount
                }
            } else if (layoutManager is LinearLayoutManager) {
                val lm = layoutManager

                val orient = lm.orientation

                if (orient != 1) {
                    positionRect.left = pos == 1
                    positionRect.right = pos == itemCount

                    positionRect.top = true
                } else {
                    positionRect.left = true
                    positionRect.right = true

                    positionRect.top = if (reverse) pos == itemCount else pos == 1

                    bottom = if (reverse) pos == 1 else pos == itemCount
                }
            } else {
                // Any other layout manager gets an Edge with default values and no bottom
                // assignment.
                return positionRect
            }
            positionRect.bottom = bottom
            return positionRect
        }

    }

}
