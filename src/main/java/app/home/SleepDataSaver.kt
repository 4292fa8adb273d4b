package app.home

import com.example.mysleep.bean.SleepData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body that writes one SleepData record; it keeps the owner only to obtain a context.
 */
internal class SleepDataSaver(
    private val owner: SleepDataFragment,
    private val data: SleepData,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Taken before the IO switch, so a detached fragment throws here rather than inside the
        // background write.
        val context = owner.requireContext()
        withContext(Dispatchers.IO) { saveSleepData(context, data, null) }
    }
}
