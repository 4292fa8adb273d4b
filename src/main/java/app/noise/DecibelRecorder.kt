package app.noise

import com.example.common.room.DecibelCategoryInfo
import com.example.common.room.DecibelInfo
import com.example.common.room.SleepDataBase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Groups decibel samples into 60-second windows. When a window is finished, a summary
 * of it is saved and its samples are exported as CSV rows.
 */

 class DecibelRecorder( val scope: CoroutineScope, val file: File) {
     var recorderState: RecorderState? = null
    var callback:((Float, Int?) -> Unit)? = null

     var flowJob: Job? = null

    var exportJob: Job? = null

    val SAMPLE_INTERVAL_MS = 500L
    val GROUP_WINDOW_MS = 60_000L

        var state = 1

        val summary = DecibelInfo()
        val archive = ArrayList<DecibelInfo>()
        val buffer = ArrayList<DecibelInfo>()

        val categories = mutableMapOf(
        0 to CategoryCounter(),
        1 to CategoryCounter(),
        2 to CategoryCounter(),
        3 to CategoryCounter(),
        4 to CategoryCounter(),
        5 to CategoryCounter(),
        6 to CategoryCounter(),
        7 to CategoryCounter(),
        8 to CategoryCounter(),
        9 to CategoryCounter()
    )

        suspend fun addSample(sample: DecibelInfo) {
        // If buffer is empty, just add first sample
        if (buffer.isEmpty()) {
            buffer.add(sample)
            return
        }

        // Recorded time for first sample in buffer
        val firstTime = buffer.first().timestamp
        // Windows are aligned to whole minutes since the epoch, not to the first sample:
        // timestamps 59_900 and 60_100 fall into windows 0 and 1 although they are 200 ms apart.
        val window = GROUP_WINDOW_MS

        // Check if sample falls in same 60-second window
        if (firstTime / window == sample.timestamp / window) {
            buffer.add(sample)
            return
        }

        // New window → first summarize buffer
        summarizeBuffer(null)

            // Export current minute data (background thread to avoid blocking)
            val rows = buffer.map { "${it.category},${it.decibel},${it.timestamp}" }
            // The rows are built before this launch, so the export reads its own copy while the
            // buffer is reset below.
            scope.launch(Dispatchers.IO) {
                exportCsvFileAsync(this@DecibelRecorder, rows)}

            // Move old buffer data into archive and reset buffer
            buffer.forEach {info ->
                info.decibel = 0f
                // Archived samples are zeroed before being kept, so the archive holds blank
                // objects rather than past readings.
                info.status = 0
                info.category = 0
                info.timestamp = 0L
                info.max = 0f
                info.min = 0f
                info.categoryList = emptyList()
                archive.add(info)
            }
            // Clear old buffer and add current exceeding sample
            buffer.clear()
        // The sample that opened the new window becomes its first entry; it is never summarized
        // with the old window.
        buffer.add(sample)
    }

        suspend fun summarizeBuffer(bundleStatus: Int?) {
        if (buffer.isEmpty()) return

        // Reset category counters
        categories.forEach { (_, counter) ->
            counter.count = 0
            counter.maxDecibel = 0f
        }

        // Float.MIN_VALUE is the smallest positive float, so a window holding only negative
        // readings keeps it as its maximum.
        var maxDecibel = Float.MIN_VALUE
        var minDecibel = Float.MAX_VALUE

        // Process buffer for max, min, and category counts
        buffer.forEach { item ->
            if (item.decibel > maxDecibel) maxDecibel = item.decibel
            if (item.decibel < minDecibel) minDecibel = item.decibel

            // Categories outside 0 to 9, including -1 for a missing category, are counted in no
            // counter.
            categories[item.category]?.apply {
                count++
                if (this.maxDecibel < item.decibel) this.maxDecibel = item.decibel
            }
        }

        // Find maximum decibel and its category
        val defaultRecord = buffer.first()
        // Samples without a category score -1, so any categorized sample louder than -1 dB wins
        // over them; if none is categorized, the first sample's -1 stays.
        var maxDb = if (defaultRecord.category != -1) defaultRecord.decibel else -1f
        var selectedCategory = defaultRecord.category

        buffer.drop(1).forEach { item ->
            val catDb = if (item.category != -1) item.decibel else -1f
            if (maxDb < catDb) {
                maxDb = catDb
                selectedCategory = item.category
            }
        }

        // The average covers every sample in the window, including uncategorized ones.
        val avgDecibel = buffer.map { it.decibel.toDouble() }.sum() / buffer.size

        // Update summary sample
        summary.status = 0
        summary.category = 0
        summary.timestamp = 0L
        summary.max = 0f
        summary.min = 0f
        summary.categoryList = emptyList()

        summary.decibel = avgDecibel.toFloat()
        // Without an explicit status, the window takes the status of its last sample.
        summary.status = bundleStatus ?: buffer.last().status
        summary.category = selectedCategory
        summary.timestamp = buffer.first().timestamp
        summary.max = maxDecibel
        summary.min = minDecibel

        // Update categoryList for summary
        val filteredCategories = categories.mapNotNull { (key, value) ->
            if (value.count > 0)
                DecibelCategoryInfo(category = key, count = value.count, maxDecibel = value.maxDecibel)
            else
                null
        }
        summary.categoryList = filteredCategories

        // The same summary object is reused and saved again for every window.
        SleepDataBase.getInstance().sleepDao().save(summary)
    }  }
