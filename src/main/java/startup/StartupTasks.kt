package startup

import android.app.Application
import android.content.Context
import android.os.Build
import app.coroutines.AppStartupJob
import com.example.mysleep.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * App.onCreate's startup work: in the app's own process it launches the startup coroutines
 * (AppStartupJob: config, promotions, remote config, auth and sleep-data sync, adid, order retry).
 */
object StartupTasks {
    private val executor: Executor by lazy { Executors.newSingleThreadExecutor() }

    /** The name of this process; null before API 28, where it is not offered. */
    fun currentProcessName(): String? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null

    fun backgroundExecutor(): Executor = executor

    @Suppress("UNCHECKED_CAST")
    fun run(context: Context, processName: String?, onComplete: () -> Unit) {
        // Other processes of the app (a library's service process) skip the app's startup work.
        if (processName == null || processName == context.packageName) {
            val app = context.applicationContext as App
            GlobalScope.launch(block = AppStartupJob(app, null) as suspend CoroutineScope.() -> Unit)
        }
        onComplete()
    }
}
