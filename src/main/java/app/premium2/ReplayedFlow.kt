/*
 * Wraps a SharedFlow so callers can also read its replay cache as a list.
 */
package app.premium2

import kotlinx.coroutines.flow.SharedFlow

/** A shared flow read as a state (AlarmHelper.remixFlow): its value is what the flow replays. */
class ReplayedFlow<T>(private val flow: SharedFlow<T>) : SharedFlow<T> by flow {
    val value: List<T> get() = flow.replayCache
}
