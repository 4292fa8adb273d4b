package app.actions2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

class StoreDataEmitter<T : Any>(
    private val store: Store<T>
) {
    suspend fun emitData(collector: FlowCollector<T>) {
        val state = store.downstreamFlow.value
        if (state !is Data) {
            // No data yet, so ask the actor to read it.
            store.actor.offer(Message.Read(state))
        }
        // Mode 0 unwraps each state into its data, or throws its failure, before it reaches the
        // collector.
        @Suppress("UNCHECKED_CAST")
        val actualCollector = FilteringFlow(collector as FlowCollector<Any?>, 0)
        // Skip the stale state that triggered the read request.
        store.downstreamFlow
            .dropWhile { state !is Data && state !is Final && it === state }
            .collect(actualCollector)
    }
}
