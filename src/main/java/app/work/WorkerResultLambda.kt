/*
 * Completes the worker's future with the result of doWork, or with any Throwable it throws,
 * including cancellation.
 */
package app.work

import androidx.work.CoroutineWorker

internal suspend fun CoroutineWorker.setWorkerResult() {
    try {
        future.set(doWork())
    } catch (t: Throwable) {
        future.setException(t)
    }
}
