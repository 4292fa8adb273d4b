/*
 * Collects the flow at index in the shared tasks array, using a collector built from the shared
 * channel and that index. It then counts itself finished on the shared counter, whether collection
 * completes or throws.
 */
package pj

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class r_2(
    val tasks: Array<out Flow<Any?>>,
    val index: Int,
    val remaining: AtomicInteger,
    val channel: Channel<IndexedValue<Any?>>,
) {

    suspend fun execute() {
        try {
            tasks[index].collect(q_2(channel, index))
        } finally {
            // Because this runs in finally, the count drops even on failure or cancellation. For
            // example, with 3 tasks only the third to finish sees 0.
            val left = remaining.decrementAndGet()
            // the last finished task closes the shared channel
            if (left == 0) {
                channel.close()
            }
        }
    }

}
