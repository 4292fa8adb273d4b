/*
 * Suspends the calling coroutine for 30 milliseconds without blocking its thread.
 */
package app.premium

import kotlinx.coroutines.delay

internal suspend fun shortDelay() {
    delay(30L)
}
