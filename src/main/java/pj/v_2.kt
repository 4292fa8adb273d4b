/*
 * Holds a suspend function and a collector; collect calls the function with the given scope and
 * that collector.
 */
package pj

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class v_2(
    val function: suspend (CoroutineScope, FlowCollector<Any?>) -> Unit,
    val context: FlowCollector<Any?>,
) {
    suspend fun collect(scope: CoroutineScope) {
        function(scope, context)
    }
}
