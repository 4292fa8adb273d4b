package app.sleep

import app.premium2.SleepManager

/** Pushes a new [value] into [SleepManager]'s sleep location state. */
class SetSleepStateCoroutine(private val value: Int) {

    suspend operator fun invoke() {
        // emit suspends until the state accepts the value.
        SleepManager.sleepLocationState.emit(value)
    }
}
