package app.auth

import sleep.job.FolderNote

class SourceRelease(
    private val source: FolderNote
) {
    /**
     * Forwards the held FolderNote to uploadProgress; emit suspends until collectors accept it.
     */
    suspend fun execute() {
        SleepDataSyncer._uploadProgress.emit(source)
    }
}
