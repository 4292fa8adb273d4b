package app.sleep

import app.premium2.SleepManager

/** Resets the sleep location flag back to its default state (-1). */
class ResetSleepStateCoroutine {

    suspend operator fun invoke() {
        // -1 is the value the class comment calls the default state.
        SleepManager.sleepLocationState.emit(-1)
    }
}
