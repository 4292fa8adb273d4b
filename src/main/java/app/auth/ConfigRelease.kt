package app.auth

import sleep.job.TransferProgress

class ConfigRelease(
    private val config: TransferProgress
) {
    /**
     * Forwards the held TransferProgress to downloadProgress; emit suspends until collectors accept it.
     */
    suspend fun execute() {
        SleepDataSyncer._downloadProgress.emit(config)
    }
}
