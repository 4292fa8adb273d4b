/*
 * Combines several flows into one stream of merged snapshots. One coroutine is launched per flow
 * in the given scope, and each sends indexed values into one shared channel. The loop here keeps
 * the latest value for each index. Once every index has produced at least one value, it calls
 * merger with the current values after each batch. Collection ends when the channel is closed
 * after the last flow finishes.
 */
package pj

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class s_2(
    val resultsSupplier: () -> Any?,
    val merger: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    val context: FlowCollector<Any?>,
    val tasks: Array<out Flow<Any?>>,
) {

    suspend fun collect(scope: CoroutineScope) {
        val size = tasks.size
        // With no flows, nothing is launched and merger is never called.
        if (size == 0) return
        // z_2.b marks slots that have not received a value yet
        val results = Array<Any?>(size) { z_2.b }
        val channel = Channel<IndexedValue<Any?>>(size)
        val remaining = AtomicInteger(size)

        for (i in 0 until size) {
            scope.launch {
                r_2(
                    tasks = tasks,
                    index = i,
                    remaining = remaining,
                    channel = channel,
                ).execute()
            }
        }
        // Each pass of the loop is a round. generations[i] holds the last round in which index i
        // was taken, so a second value for the same index within one round ends the batch.
        var capturedGeneration: Byte = 0
        val generations = ByteArray(size)
        var unsetCount = size

        while (true) {
            capturedGeneration++
            run {
                val item = channel.receiveCatching()
                    .getOrNull() ?: return
                var current = item
                while (true) {
                    val index = current.index
                    val old = results[index]
                    results[index] = current.value
                    if (old === z_2.b) {
                        unsetCount--
                    }
                    // stop draining once an index repeats within the same round
                    if (generations[index] == capturedGeneration) {
                        // Example: a round takes (0,a), then (1,b), then (0,c). Slot 0 now holds
                        // c, and merger sees c and b together.
                        break
                    }
                    generations[index] = capturedGeneration
                    current = channel.tryReceive().getOrNull()
                        ?: break
                }
                // Until every slot has been filled (for example, 2 of 3 flows have emitted), the
                // round ends without calling merger.
                if (unsetCount != 0) {
                    return@run
                }

                // When the supplier gives null, merger receives the internal array itself, which
                // later rounds keep overwriting.
                val mainResults = resultsSupplier.invoke() as Array<Any?>?
                if (mainResults == null) {
                    merger.invoke(context, results)
                } else {
                    // Otherwise the current values are copied into the supplied array, index for
                    // index, before merging.
                    results.forEachIndexed { index, value ->
                        mainResults[index] = value
                    }
                    merger.invoke(context, mainResults)
                }
            }
        }
    }


}
