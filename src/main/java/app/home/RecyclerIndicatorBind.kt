package app.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.o_2
import androidx.lifecycle.x_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.i0_2
import app.auth.AuthInfo
import app.auth.AuthManager
import app.databinding.IndicatorBinding
import com.example.mysleep.view.RecyclerIndicator
import app.lifecycle.Analytics
import app.list.RecyclerUtils
import app.billing.PremiumManager
import app.premium.PremiumStore
import app.task.TouchListener
import app.util.DensityUtils
import app.view.IndicatorClickListener
import com.bestsleeptrack.clockapp.R
import kg.q_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.sleep.DreamItem
import ui.sleep.GuideDismissListener
import ui.sleep.SetupLambda
import vg.b_2

/**
 * z picks the last model, "7" or "8"; on later calls only the models and skip visibility are
 * refreshed, and no dots or listeners are added again.
 */
fun RecyclerIndicator.bind(z: Boolean, lifecycleOwner: x_2?, binding: IndicatorBinding, save: SleepButtonHandler?) {
    val itemCount = if (z) "7" else "8"
    if (initialized) {
        RecyclerUtils.getBindingAdapter(binding.recyclerView)
            .setModels(listOf("1", "2", "3", "4", "5", "6", itemCount))
        // Makes sure the premium store is initialized
        PremiumStore.instance
        if (PremiumManager.isPremium()) {
            val account = q_2.Q0(AuthManager.instance.getAccounts()) as AuthInfo?
            if (account != null && account.isSignIn && !z) {
                // Visibility 0 is VISIBLE and 8 is GONE; skip is shown only while the close
                // button is not visible.
                if (binding.ivClose.visibility != 0) {
                    binding.tvSkip.visibility = 0x0
                }
            }
        }
        return
    }
    initialized = true
    binding.layoutRoot.visibility = 0x0
    // Snaps scrolling so one page settles at a time.
    i0_2().attachToRecyclerView(binding.recyclerView)
    RecyclerUtils.getLinearLayout(binding.recyclerView, 0xe)
    RecyclerUtils.setupBindingAdapter(binding.recyclerView, SetupLambda(1, save))
        .setModels(listOf("1", "2", "3", "4", "5", "6", itemCount))

    this.recyclerView = binding.recyclerView
    this.skipView = binding.tvSkip
    this.lifecycleOwner = lifecycleOwner
    this.callback = save

    // With no adapter, bind stops here and the guide, dots and listeners are never set up.
    val size = binding.recyclerView.adapter?.itemCount ?: return

    // Reads the flag and clears it at once, so the guide appears only the first time; close is
    // visible only when the guide is not being shown.
    guideShown = AppContext.getBoolean("NEVER_SHOW_REPORT_GUIDE", true)
    AppContext.putBoolean("NEVER_SHOW_REPORT_GUIDE", false)
    binding.ivClose.visibility = if (!guideShown) 0x0 else 0x8
    AppContext.setClickListener(binding.ivClose, IndicatorClickListener(2, this, binding, save))
    // Makes sure the premium store is initialized
    PremiumStore.instance
    if (PremiumManager.isPremium()) {
        val account = q_2.Q0(AuthManager.instance.getAccounts()) as AuthInfo?
        if (account != null && account.isSignIn && !z && guideShown) {
            binding.tvSkip.visibility = 0x0
        }
    }
    AppContext.setClickListener(binding.tvSkip, GuideDismissListener(this, binding, save, size))

    val width = DensityUtils.dpToPx(10f)
    val margin = DensityUtils.dpToPx(5f)
    // One params instance is shared by every dot: 10 dp square with 5 dp on each side.
    val params = LayoutParams(width, width)
    params.marginStart = margin
    params.marginEnd = margin
    for (i in 0 until size) {
        addView(ImageView(context).apply {
            setBackgroundResource(R.drawable.shape_round_all)
            backgroundTintList = ColorStateList.valueOf(Color.parseColor("#33FFFFFF"))
        }, params)
    }
    binding.recyclerView.addOnScrollListener(scrollListener)
    binding.recyclerView.setOnTouchListener(TouchListener(this, 1))
    // Tied to the owner's scope, so it is cancelled with the lifecycle or by unbind.
    this.scrollJob = this.lifecycleOwner?.let { owner ->
        Analytics.getScope(owner).launch(block = DreamItem(size, this, null))
    }
}

