package app.observer

import app.flow.CollectorScope
import kotlinx.coroutines.channels.awaitClose
import app.state.ObserverCallback
import app.state.StateObserver
import app.state.StateRepository
import app.state.StateTags
import androidx.work.Logger as AppLogger

/**
 * Registers an observer with the repository's tracker and suspends until the scope is closed.
 */
class StateCollector(private val repository: StateRepository) {

	suspend fun collect(scope: CollectorScope) {
		val observer = StateObserver(repository, scope)
		val tracker = repository.tracker
		// Add, first-listener check and startTracking share the tracker lock, so concurrent
		// collectors start tracking once and none reads an unset state.
		synchronized(tracker.lock) {
			if (tracker.listeners.add(observer)) {
				// The first listener reads the initial state and starts tracking
				if (tracker.listeners.size == 1) {
					tracker.currentState = tracker.readSystemState()
					AppLogger.get().debug(StateTags.TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
					tracker.startTracking()
				}
				// Only a newly added observer receives the current state immediately.
				observer.onStateChanged(tracker.currentState)
			}
		}
		scope.awaitClose(ObserverCallback(1, repository, observer))
	}
}
