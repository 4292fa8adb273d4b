/*
 * Drains an actor's queue, handing each received message to consumeMessage until the shared
 * pending counter drops to zero; run requires a positive count.
 */
package app.actions2

import app.coroutines.flag.SimpleActor
import kotlinx.coroutines.ensureActive

class SessionLoop<T>(
    private val session: SimpleActor<T>
) {
    suspend fun run() {
        val currentEvents = session.remainingMessages
        check(currentEvents.get() > 0)

        val scope = session.scope

        // Consume queued messages until no pending message is left.
        do {
            // Throws cancellation before each receive once the actor's scope is cancelled.
            scope.coroutineContext.ensureActive()
            val value = session.messageQueue.receive()
            session.consumeMessage(value)
        } while (currentEvents.decrementAndGet() != 0)
    }
}
