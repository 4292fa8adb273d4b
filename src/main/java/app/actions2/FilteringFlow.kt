package app.actions2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values to [downstream] depending on [mode]: mode 0 unwraps store states into their
 * data or rethrows their failure, mode 1 passes pairs whose second value is above 10, and any
 * other mode passes non-empty float arrays.
 */
class FilteringFlow(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Any value other than a State throws ClassCastException here, and UnInitialized is
            // never forwarded.
            0 -> when (val state = value as State<*>) {
                is ReadException -> throw state.readException
                is Final -> throw state.finalException
                is Data -> downstream.emit(state.value)
                is UnInitialized -> throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
            }
            // Strictly greater: a second value of 12 passes, while 10 or 10.0 is dropped. A
            // non-Number second value throws ClassCastException.
            1 -> if (((value as Pair<*, *>).second as Number).toFloat() > 10f) {
                downstream.emit(value)
            }
            else -> if ((value as FloatArray).isNotEmpty()) {
                downstream.emit(value)
            }
        }
    }
}
