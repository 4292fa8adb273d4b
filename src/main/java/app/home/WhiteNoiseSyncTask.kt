/*
 * Syncs the fragment's folder through AnalyzeHelper, and does nothing when folder is null.
 */
package app.home

import app.premium2.AnalyzeHelper

class WhiteNoiseSyncTask(
    private val fragment: SleepDataFragment
) {
    suspend operator fun invoke() {
        val folder = fragment.folder ?: return
        AnalyzeHelper.me.syncFolder(fragment.requireContext(), folder)
    }
}
