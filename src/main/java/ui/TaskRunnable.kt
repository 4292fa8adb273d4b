package ui

import com.example.mysleep.ui.guide.GuideActivity
import app.databinding.PagerActivityBinding

/**
 * Runs one of several small tasks on [target], chosen by [kind], with [arg] as its parameter. The
 * library tasks that the shrinker merged in are in TaskRunnableMerged.
 */
internal class TaskRunnable(
    private val target: Any,
    private val arg: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val guideActivity = target as GuideActivity
                // Width is a third of the container per step; with 900 px and arg 2 this gives 900
                // / 3 * 2 = 600. Dividing first truncates, so 1000 px gives 333 * 2 = 666.
                val updatedImageWidth =
                    (guideActivity.getBinding() as PagerActivityBinding).ivProgressBg.measuredWidth / 3 * arg
                val scrollImage = (guideActivity.getBinding() as PagerActivityBinding).ivProgress
                val layoutParams = scrollImage.layoutParams
                layoutParams.width = updatedImageWidth
                scrollImage.layoutParams = layoutParams
                return
            }
        }
    }
}
