package status

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether a cloud sync is under way, as each sync state sets it (app.auth.ModeSwitchSession).
 */
object StatusFlag {
    private val flag = MutableStateFlow(false)
    val syncing = flag.asStateFlow()

    fun update(value: Boolean) {
        flag.value = value
    }
}
