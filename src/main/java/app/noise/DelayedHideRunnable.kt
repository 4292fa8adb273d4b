/*
 * Runs one of sixteen deferred UI actions, chosen by type, against the host object passed as
 * target. Each run casts target, reads its current binding and acts on it, and keeps no state
 * between runs. The actions fall into groups: showing the soft keyboard on an input field,
 * launching an entry animation on the host's lifecycleScope, sizing a RecyclerView from another
 * view's height, switching controls off or revealing views, and replaying a click on a premium
 * button. Types 4, 7 and 10 read laid-out sizes, so they need the host's views to be created and
 * measured first.
 */
package app.noise

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope

import app.auth.BackupInfo
import app.auth.SleepDataSyncer
import app.billing.PremiumManager
import app.databinding.BaseRecyclerPageBinding
import app.databinding.DateEditBinding
import app.databinding.EditPageBinding
import app.databinding.PagerActivityBinding
import app.home.AnalyzeFragment
import app.home.HomeFragment
import app.home.MineFragment
import app.music.TabEnterAnimation
import app.premium2.PlanClickListener
import app.premium2.PremiumPlanPicker
import app.premium2.PremiumProductClickListener
import app.premium2.ProductClickListener
import app.task.MainAnimationTask
import com.example.mysleep.ui.DreamRecordActivity
import com.example.mysleep.ui.EditNameActivity
import com.example.mysleep.ui.MainActivity
import com.example.mysleep.ui.RiskActivity
import com.example.mysleep.ui.guide.GuideActivity
import com.example.mysleep.ui.music.MusicTabActivity
import com.example.mysleep.ui.premium.UnsubscribeActivity
import guide.GuideChartFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One Runnable type covers many deferred actions of the screens. type selects the branch, and
 * target is cast to what that branch expects. A mismatched pair throws ClassCastException. The
 * library tasks that the shrinker merged in (Facebook SDK events, app indexing and view scans,
 * Media3's time bar, Material's carousel and side sheet, ...) are in DelayedHideRunnableMerged.
 */
class DelayedHideRunnable(val target: Any, val type: Int) :
    Runnable {

    /**
     * The suppression covers the unchecked casts of the animation task objects to suspend lambdas
     * in types 3 and 11.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The when has no else branch, so a type outside 1 to 16 does nothing.
        when (type) {
            1 -> {
                val activity = target as DreamRecordActivity
                val inputMethodManager: InputMethodManager =
                    activity.getSystemService(
                        InputMethodManager::class.java
                    )
                // SHOW_IMPLICIT asks for the keyboard without forcing it open, and the request
                // normally has no effect unless the field is attached and focused.
                inputMethodManager.showSoftInput(
                    (activity.getBinding() as DateEditBinding).inputField, InputMethodManager.SHOW_IMPLICIT
                )
            }

            2 -> {
                val activity = target as EditNameActivity
                val inputMethodManager: InputMethodManager =
                    activity.getSystemService(
                        InputMethodManager::class.java
                    )
                inputMethodManager.showSoftInput(
                    (activity.getBinding() as EditPageBinding).editText, InputMethodManager.SHOW_IMPLICIT
                )
            }

            3 -> {
                val activity = target as MainActivity
                // The task object becomes the coroutine body on the main thread, with null as its
                // second argument. lifecycleScope cancels the job when the activity is destroyed.
                activity.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = MainAnimationTask(activity, null) as suspend CoroutineScope.() -> Unit
                )
            }

            4 -> {
                val activity = target as RiskActivity
                val tableTopLayout =
                    (activity.getBinding() as BaseRecyclerPageBinding).recyclerView
                val tableTopLayoutParams =
                    tableTopLayout.layoutParams
                // Example: with a scroll range of 2400 px and a 1800 px layoutRoot, the list gets
                // MATCH_PARENT and scrolls inside the screen. With a range of 900 px it gets
                // WRAP_CONTENT and shrinks to its rows. Equal values, or zeros before layout, also
                // give WRAP_CONTENT.
                tableTopLayoutParams.height =
                    if ((activity.getBinding() as BaseRecyclerPageBinding).recyclerView.computeVerticalScrollRange()
                        > (activity.getBinding() as BaseRecyclerPageBinding).layoutRoot.height
                    ) {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                (activity.getBinding() as BaseRecyclerPageBinding).recyclerView
                    .layoutParams = tableTopLayoutParams
            }

            5 -> {
                val fragment = target as AnalyzeFragment
                // Setting isChecked notifies any OnCheckedChangeListener on the switch, just as a
                // tap would.
                fragment.binding.swStatus
                    .isChecked = false
            }

            6 -> {
                val switchCompat = target as SwitchCompat
                switchCompat.isChecked = false
            }

            7 -> {
                val fragment = target as HomeFragment
                val recyclerView = fragment.binding.recyclerView
                // updateLayoutParams writes the params back and requests layout. A 640 px header
                // gives a 640 px list.
                recyclerView.updateLayoutParams {
                    // measuredHeight is 0 until headerScrollView has been measured.
                    height = fragment.binding.headerScrollView.measuredHeight
                }
            }

            8 -> {
                // the end of the Me tab's sync tap for an unpaid user (ClickAction 10): the latest
                // sync state again, the sync button back on, and the paywall
                val fragment = target as MineFragment
                // replayCache is empty until the flow has emitted, and then an all-zero BackupInfo
                // is shown instead.
                val recentBackupInfo =
                    SleepDataSyncer.syncResult.replayCache.firstOrNull()
                // loadSyncStatus is called with the fragment as receiver, which is why it runs
                // inside with(fragment).
                with(fragment) {
                    (recentBackupInfo ?: BackupInfo(0, 0, 0, 0, 0, 0, 0, 0, 0)).loadSyncStatus()
                }
                fragment.binding.ivUpload.isEnabled = true
                // This PremiumManager is app.premium's, not the imported app.billing one used in
                // type 12. requireActivity throws IllegalStateException if the fragment has been
                // detached.
                app.premium.PremiumManager.openPremium(fragment.requireActivity(), "synprofile", 0)
            }

            9 -> {
                val activity = target as GuideActivity
                (activity.getBinding() as PagerActivityBinding).tvSkip.visibility = View.VISIBLE
            }

            10 -> {
                val fragment = target as GuideChartFragment
                val recyclerView = fragment.binding.recyclerView
                recyclerView.updateLayoutParams {
                    // This is the same sizing as type 7, with scrollView as the source height.
                    height = fragment.binding.scrollView.measuredHeight
                }
            }

            11 -> {
                val activity = target as MusicTabActivity
                activity.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = TabEnterAnimation(activity, null) as suspend CoroutineScope.() -> Unit
                )
            }

            12 -> {
                val activity = target as UnsubscribeActivity
                activity.binding.ivIcon1.visibility = View.VISIBLE
                // The alpha falls back to 1.0f, fully opaque, when premiumInfo or its closeAlpha
                // is null.
                activity.binding.ivIcon1
                    .alpha = PremiumManager.getInstance().premiumInfo?.closeAlpha ?: 1.0f
            }

            13 -> {
                val binding = target as PremiumProductClickListener
                // This calls the listener's own click handler with its OK button, as if the user
                // had tapped it. Types 14 and 15 do the same.
                binding.onClick(binding.binding.btnOk)
            }

            14 -> {
                val binding = target as PlanClickListener
                binding.onClick(binding.binding.btnOk)
            }

            15 -> {
                val binding = target as PremiumPlanPicker
                binding.onClick(binding.binding.btnOk)
            }

            16 -> {
                val binding = target as ProductClickListener
                // This branch replays the click with the title view instead of btnOk.
                binding.onClick(binding.binding.title)
            }
        }
    }
}
