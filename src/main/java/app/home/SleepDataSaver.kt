/*
 * Writes the given sleep data to filesDir/SleepData/<folder> on the IO dispatcher. It returns
 * without writing when the fragment has no folder, and requireContext throws if the fragment is
 * detached.
 */
package app.home

import app.sleep3.FileUtils
import com.example.mysleep.bean.SleepData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SleepDataSaver(
    private val owner: SleepDataFragment,
    private val data: SleepData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = owner.requireContext()
        val folder = File(File(context.filesDir, "SleepData"), owner.folder ?: return)
        withContext(Dispatchers.IO) { FileUtils.saveSleepData(folder, data, null) }
    }
}
