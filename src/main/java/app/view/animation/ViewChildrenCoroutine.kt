/*
 * Feeds a sequence builder the view itself first, then, for a group, every descendant in
 * depth-first order.
 */
package app.view.animation

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewChildrenCoroutine(private val view: View) {
    suspend operator fun invoke(scope: SequenceScope<View>) {
        scope.yield(view)
        if (view is ViewGroup) {
            // Then every view below the group
            scope.yieldAll(view.descendants)
        }
    }
}
