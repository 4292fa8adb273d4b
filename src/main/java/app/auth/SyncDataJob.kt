/*
 * Runs one sync pass for the owner's current user. It runs the owner's local exchange step, then
 * reads the remote storage listing and merges a remote favorites file into the stored FAVOR_LIST
 * preference. It then saves the downloaded reports into the local report table and hands off to
 * the owner's sleep-data comparison. The job keeps no state of its own and works through the
 * owner's syncing flag, user reference and scope. Merged favorites are written back to the cache
 * file and uploaded through the owner.
 */
package app.auth

import android.util.Log
import app.config.FavoriteManager
import app.download.Storage
import app.home.AppContext as AppPrefs
import app.report.ReportListInsertTask
import app.storage.StorageClient
import com.example.common.room.SleepDataBase
import com.example.common.bean.AudioInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import app.auth.SleepDataSyncer
import kotlinx.coroutines.launch

class SyncDataJob(private val owner: SleepDataSyncer, private val needDownload: Boolean) {

    suspend fun run() {
        owner.syncing = needDownload
        val userId = owner.userRef
        // A completed result already in the replay cache ends the job before any sync step runs.
        val latestState = SleepDataSyncer.syncResult.replayCache.firstOrNull()
        if (latestState != null && latestState.isComplete) {
            return
        }

        owner.launchSync(3)
        owner.exchangeLocalData()
        // userId was read at entry, before exchangeLocalData, so a user set during that call is
        // not seen here.
        if (userId == null) {
            owner.launchSync(0)
            return
        }

        Log.i(owner.tag, "syncFavor: start needDownload=$needDownload")
        val listResult = StorageClient.getStorageList(userId)
        Log.i(owner.tag, "syncData: getStorageList error=${listResult.exceptionOrNull()?.message}")
        // A failed listing falls back to an empty list, so favorites are skipped but reports and
        // sleep data still sync.
        var list = listResult.getOrNull() ?: emptyList()

        Log.i(owner.tag, "syncData: ${list.size}")

        list.find { it.batchNo == "favorList" }?.run {
            val cacheFile = File(AppPrefs.context.cacheDir, "favor")
            val downloadResult = Storage.downloadFile(url, cacheFile, null)
            // A failed download yields null, which compareFavor treats as nothing to merge.
            compareFavor(owner, downloadResult.getOrNull())
        }

        StorageClient.getReportList(userId).also {
            it.getOrNull()?.run {
                val db = SleepDataBase.getInstance().reportDao()
                val table = ReportListInsertTask(db, this, 0)
                table.insertAll()
            }
            Log.i(owner.tag, "getReportList: error=${it.exceptionOrNull()?.message}")
            Log.i(owner.tag, "getReportList: ${it.getOrNull()?.size}")
        }

        owner.compareSleepData(userId, needDownload)
    }

    private suspend fun compareFavor(owner: SleepDataSyncer, cacheFile: File?) {
        if (cacheFile == null) return
        Log.i(owner.tag, "compareFavor: file exist=${cacheFile.exists()} ${cacheFile.path}")
        if (!cacheFile.exists()) return
        val localFavor = AppPrefs.getString("FAVOR_LIST", "")

        // The downloaded file matches only if it is byte-for-byte the stored favor list
        val isEqual = try {
            FileInputStream(cacheFile).use { fis ->
                var index = 0
                val byteArray = ByteArray(1024)
                var endIndex: Int
                while (fis.read(byteArray, 0, 1024).also { read ->
                        endIndex = read
                    } != -1) {
                    val slice = byteArray.copyOfRange(0, endIndex)
                    val contentEquals = slice.contentEquals(localFavor.toByteArray().copyOfRange(index, index + endIndex))
                    if (!contentEquals) {
                        break
                    }
                    index += endIndex
                }
                // This is true only when every chunk matched and the file covered the whole stored
                // string, since a break or a short file leaves index short. A file longer than the
                // stored bytes makes copyOfRange throw, which is caught below as not equal.
                index == localFavor.toByteArray().size
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        Log.i(owner.tag, "compareFavor: same content=${isEqual}")
        if (isEqual) return
        val list = ArrayList<AudioInfo>(
            try {
                FavoriteManager.getInstance().serializer.fromJson(localFavor) as List<AudioInfo>
            } catch (e: Exception) {
                emptyList()
            }
        )
        // Remote items are walked in reverse and each new one goes to the front, so they keep
        // their remote order ahead of local ones. For example, local [C] and remote [A, B] give
        // [A, B, C]. An unparsable remote file leaves the local list as is.
        try {
            val data = cacheFile.readText()
            (FavoriteManager.getInstance().serializer.fromJson(data) as List<AudioInfo>).reversed().forEach { audio ->
                val exist = list.find {
                    // Items match by audioDetail, or by audioTitle when the detail is blank.
                    val id1 = audio.audioDetail.takeUnless { it.isBlank() } ?: audio.audioTitle
                    val id2 = it.audioDetail.takeUnless { it.isBlank() } ?: it.audioTitle
                    id1 == id2
                }
                if (exist == null) {
                    list.add(0, audio)
                }
            }
        } catch (e: Exception) {
        }

        val json = FavoriteManager.getInstance().serializer.toJson(list)
        AppPrefs.putString("FAVOR_LIST", json)
        owner.scope.launch { DelayOneSecond().execute() }
        // The cache file is overwritten with the merged JSON, so the uploaded copy matches what
        // was just stored.
        try {
            if (cacheFile.exists()) {
                cacheFile.delete()
            }
            FileOutputStream(cacheFile)
                .bufferedWriter()
                .use { out ->
                    out.write(json)
                    out.flush()
                }
            owner.uploadFavor(cacheFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
