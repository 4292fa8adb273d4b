/*
 * Handles one actor message: a Read calls readAndInitOrPropagateFailure only when the store is
 * uninitialized or still holds the exact failure the requester saw, and an Update goes to
 * handleUpdate.
 */
package app.actions2

class StoreStateReader<T : Any>(
    private val store: Store<T>
) {
    suspend fun read(action: Message<T>) {
        when (action) {
            is Message.Read -> {
                when (val state = store.downstreamFlow.value) {
                    is Data -> return
                    is ReadException -> { // Check if we should handle this read
                        // The identity check skips the retry if another read has already replaced
                        // the failed state.
                        if (state === action.lastState) {
                            store.readAndInitOrPropagateFailure()
                        }
                    }
                    UnInitialized -> {
                        store.readAndInitOrPropagateFailure()
                    }
                    is Final -> { // We are in the final state.
                        throw IllegalStateException("Can't read in final state.")
                    }
                }
            }

            is Message.Update -> {
                store.handleUpdate(action)
            }
        }
    }
}
