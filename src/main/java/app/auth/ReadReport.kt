/*
 * Every failure, from a missing file to malformed JSON, is printed and yields an empty map, so
 * callers must check for the keys before reading them.
 */
package app.auth

import android.content.Context
import com.example.mysleep.bean.SleepData
import com.squareup.moshi.Moshi
import java.io.File

/**
 * The summary of a night stored on this device (SleepData/<folder>/sleepData.json): score,
 * beginTime and endTime; an unreadable night gives an empty map.
 */
internal fun readReport(context: Context, folder: String): Map<String, Long> = try {
    val json = File(File(File(context.filesDir, "SleepData"), folder), "sleepData.json").readText()
    // The !! turns a JSON null into a NullPointerException, which the catch below also maps to an
    // empty map.
    val data = Moshi.Builder().build().adapter(SleepData::class.java).fromJson(json)!!
    mapOf("score" to data.score.toLong(), "beginTime" to data.beginTime, "endTime" to data.endTime)
} catch (e: Exception) {
    e.printStackTrace()
    emptyMap()
}
