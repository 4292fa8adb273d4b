/*
 * Saves the favorite cache as JSON after a three-second pause; for premium users only, it then
 * writes that saved string to a cache file and uploads it. Any exception is printed and swallowed,
 * and the local save, done first, stays in place even if the upload fails.
 */
package app.config

import app.auth.SleepDataSyncer
import app.billing.PremiumManager
import app.home.AppContext
import kotlinx.coroutines.delay
import java.io.File
import java.io.FileWriter

class FavorListExporter(
    private val repository: FavoriteManager
) {
    suspend fun export() {
        delay(3000L)
        try {
            AppContext.putString("FAVOR_LIST", repository.serializer.toJson(repository.favorCache))
            
            if (!PremiumManager.isPremium()) return
            
            val syncer = SleepDataSyncer.instance
            
            val tempFile = File(AppContext.context.cacheDir, "favorList.json").apply {
                if (exists()) delete()
            }
            FileWriter(tempFile).use { writer ->
                writer.write(AppContext.getString("FAVOR_LIST", ""))
                writer.flush()
            }
            syncer.uploadFavor(tempFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
