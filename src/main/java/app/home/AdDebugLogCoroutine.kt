package app.home

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch

/** Launches the page loader once the fragment is resumed. */
internal suspend fun AnalyzeFragment.runAdDebugLogCoroutine() {
    lifecycle.withResumed {
        // The withResumed block cannot suspend, so the loader runs as a launched coroutine.
        lifecycleScope.launch {
            loadSleepPage()
        }
    }
}
