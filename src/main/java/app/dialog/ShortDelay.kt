/*
 * Suspends for 30 ms, pacing each IntroSequenceRunner countdown step.
 */
package app.dialog

import kotlinx.coroutines.delay

class ShortDelay {
    suspend fun run() {
        delay(30L)
    }
}
