/*
 * Sets up a RecyclerIndicator once. The setup is a horizontal, page-snapping list of seven guide
 * pages, a row of dot views, close and skip listeners, and a coroutine that steps through the
 * pages every three seconds. bind stores the list, skip view, lifecycle and callback on the
 * indicator; its scroll listener, TouchListener and autoScroll read them later. The first call
 * marks the indicator initialized, and every later call only resets the models and skip
 * visibility. autoScroll stops at the last page, or early once recyclerView is null.
 */
package app.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.auth.AuthManager
import app.databinding.IndicatorBinding
import com.example.mysleep.view.RecyclerIndicator
import app.billing.PremiumManager
import app.task.TouchListener
import app.util.DensityUtils
import app.view.ItemClickListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.bestsleeptrack.clockapp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.sleep.GuideDismissListener
import ui.sleep.SetupLambda

/**
 * z picks the last model, "7" or "8"; on later calls only the models and skip visibility are
 * refreshed, and no dots or listeners are added again.
 */
fun RecyclerIndicator.bind(z: Boolean, lifecycleOwner: Lifecycle?, binding: IndicatorBinding, save: SleepButtonHandler?) {
    // Only the seventh model varies, so the list always holds seven items.
    val itemCount = if (z) "7" else "8"
    if (initialized) {
        binding.list.models = listOf("1", "2", "3", "4", "5", "6", itemCount)
        if (PremiumManager.isPremium()) {
            // replayCache.lastOrNull gives the most recently emitted account, or null if nothing
            // has been emitted yet.
            val account = AuthManager.DISPATCHER.replayCache.lastOrNull()
            if (account != null && account.isSignIn && !z) {
                // Visibility 0 is VISIBLE and 8 is GONE; skip is shown only while the close
                // button is not visible.
                if (binding.icon.visibility != 0) {
                    binding.title.visibility = 0x0
                }
            }
        }
        return
    }
    // Set before any later step, so a second call takes the refresh path even if this one returned
    // early at the adapter check below.
    initialized = true
    binding.container.visibility = 0x0
    // Snaps scrolling so one page settles at a time.
    PagerSnapHelper().attachToRecyclerView(binding.list)
    binding.list.linear(RecyclerView.HORIZONTAL)
    binding.list.setup { SetupLambda(1, save).invoke(this, it) }
    binding.list.models = listOf("1", "2", "3", "4", "5", "6", itemCount)

    this.recyclerView = binding.list
    this.skipView = binding.title
    this.lifecycleOwner = lifecycleOwner
    @Suppress("UNCHECKED_CAST")
    this.callback = save as ((Any?) -> Any?)?

    // With no adapter, bind stops here and the guide, dots and listeners are never set up.
    val size = binding.list.adapter?.itemCount ?: return

    // Reads the flag and clears it at once, so the guide appears only the first time; close is
    // visible only when the guide is not being shown.
    guideShown = AppContext.getBoolean("NEVER_SHOW_REPORT_GUIDE", true)
    AppContext.putBoolean("NEVER_SHOW_REPORT_GUIDE", false)
    binding.icon.visibility = if (!guideShown) 0x0 else 0x8
    binding.icon.setOnClickListener(ItemClickListener(2, this, binding, save))
    if (PremiumManager.isPremium()) {
        val account = AuthManager.DISPATCHER.replayCache.lastOrNull()
        // On first bind, skip is shown only while the guide is being shown, and only for a
        // signed-in premium account with z false.
        if (account != null && account.isSignIn && !z && guideShown) {
            binding.title.visibility = 0x0
        }
    }
    binding.title.setOnClickListener(GuideDismissListener(this, binding, save, size))

    val width = DensityUtils.dpToPx(10f)
    val margin = DensityUtils.dpToPx(5f)
    // One params instance is shared by every dot: 10 dp square with 5 dp on each side.
    val params = LinearLayout.LayoutParams(width, width)
    params.marginStart = margin
    params.marginEnd = margin
    // One dot per adapter item, so the seven models give seven dots.
    for (i in 0 until size) {
        addView(ImageView(context).apply {
            setBackgroundResource(R.drawable.shape_round_all)
            // #33FFFFFF is white at alpha 0x33, about 20 percent opacity.
            backgroundTintList = ColorStateList.valueOf(Color.parseColor("#33FFFFFF"))
        }, params)
    }
    binding.list.addOnScrollListener(scrollListener)
    binding.list.setOnTouchListener(TouchListener(this, 1))
    // Tied to the owner's scope, so it is cancelled with the lifecycle or by unbind.
    this.scrollJob = this.lifecycleOwner?.let { owner ->
        owner.coroutineScope.launch { autoScroll(size) }
    }
}

/** Shows the guide's pages one after another, one every 3 s, until the last or a touch (TouchListener 1). */
private suspend fun RecyclerIndicator.autoScroll(size: Int) {
    // Starts at page 1 because page 0 is already showing. With size 7 it scrolls to pages 1
    // through 6, 18 s in all.
    for (page in 1 until size) {
        delay(3000)
        recyclerView?.smoothScrollToPosition(page) ?: return
    }
}

