/*
 * For each subscription update, switches to the main thread, stores the premium flag in the ref it
 * shares with PreferenceInitializer, and redraws the fragment's premium view with that flag.
 */
package app.home

import app.billing.SubscribeInfo
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ResultCollector(
    private val result: ObjectRef<Boolean?>,
    private val fragment: MineFragment,
) : suspend (SubscribeInfo) -> Unit {
    override suspend fun invoke(value: SubscribeInfo) {
        withContext(Dispatchers.Main) {
            result.element = value.premium
            fragment.updatePremiumView(result.element!!)
        }
    }
}
