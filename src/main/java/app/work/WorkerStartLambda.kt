package app.work

import androidx.work.CoroutineWorker

// Always fails: no implementation is provided.
internal suspend fun CoroutineWorker.startWorker(): Nothing = throw IllegalStateException("Not implemented")
