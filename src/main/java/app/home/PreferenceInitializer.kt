/*
 * Shows the premium state from the last cached subscription value, then follows later updates
 * through ResultCollector, which writes to the same ref. A missing cache value and a null premium
 * flag both show as not premium.
 */
package app.home

import app.billing.PremiumManager
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PreferenceInitializer(
    private val fragment: MineFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = ObjectRef<Boolean?>()
        val source = PremiumManager.subscribeStatusState
        val initial = source.replayCache.firstOrNull()
        result.element = initial?.premium
        if (result.element == null) {
            result.element = false
        }
        fragment.updatePremiumView(result.element!!)
        source.collectLatest(ResultCollector(result, fragment))
    }
}
