package app.noise

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Waits for the previous export to finish, then writes the rows in a new job.
 */
 suspend fun CoroutineScope.exportCsvFileAsync(recorder: DecibelRecorder, rows: List<String>) {
       // Joining first keeps exports in order, so rows from one window are appended before the
       // next window's rows.
       recorder.exportJob?.join()
       recorder.exportJob = launch {
            // Each row ends with a newline, so the next append starts on its own line.
            recorder.file.appendText(rows.joinToString(separator = "\n", postfix = "\n"))
        }
    }
