/*
 * Keeps the dialog's list scrolling vertically by fragment.state pixels every 1.5 seconds until
 * the given scope is no longer active.
 */
package app.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AutoScrollLoop(
    private val fragment: RiskVipDialog,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            //上下轮询数据
            fragment.binding
                .recyclerView.smoothScrollBy(0, fragment.state)
            delay(1_500)
        }
    }
}
