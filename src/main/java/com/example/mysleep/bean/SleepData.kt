/*
 * Holds one night's sleep record for Moshi, including timestamp, decibel, apnea, risk and sound
 * lists. getDateWithJetLag moves beginTime back five hours (18,000,000 ms), so a start at 03:00
 * counts toward the previous date.
 */
package com.example.mysleep.bean

import android.util.Log
import com.example.common.room.DecibelInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SleepData(
    @Json(name = "beginTime") val beginTime: Long = 0,
    @Json(name = "endTime") val endTime: Long = 0,
    @Json(name = "score") var score: Int = 0,
    @Json(name = "timestampList") var timestampList: List<TimestampInfo> = listOf(),
    @Json(name = "decibelList")val decibelList: List<DecibelInfo> = listOf(),
    @Json(name = "apneaList")var apneaList: List<ApneaInfo> = listOf(),
    @Json(name = "riskList") var riskList: List<RiskInfo> = listOf(),
    @Json(name = "soundList") val soundList: MutableList<SoundInfo> = arrayListOf(),
    @Json(name = "wakeMood") val wakeMood: Int = -1,
    @Json(name = "sleepNote") val sleepNote: List<Int> = listOf(),
    @Json(name = "dreamRecord") var dreamRecord: String = ""
) {
    /**
     * Opens an interval at a node 3 entry and closes it at the next node 0, 1, 2, 5 or 99; other
     * nodes change nothing.
     */
    fun getTotalSleepDuration(): Long {
        var startTime: Long = -1
        var totalTime: Long = 0
        for (info in timestampList) {
            if (startTime == -1L && (info.timingNode == 3)) {
                startTime = info.timestamp
            } else if (startTime != -1L && (info.timingNode == 0 || info.timingNode == 1 || info.timingNode == 2 || info.timingNode == 5 || info.timingNode == 99)) {
                val sleepDuration = info.timestamp - startTime
                totalTime += sleepDuration
                // An interval still open at the end is dropped; for example, 3 at 1000, 4 at 1500
                // and 0 at 4000 adds 3000.
                startTime = -1L
            }
            Log.i("getTotalSleepDuration", "node=${info.timingNode} startTime=$startTime totalTime=$totalTime")
        }
        return totalTime
    }

    /**
     * 带有时差信息的日期，每个五点切换一天
     */
    @Json(ignore = true)
    fun getDateWithJetLag(): Long {
        //带时差时间，每个五点之后的算一个新的一天
        return beginTime - 5 * 60 * 60 * 1000
    }
}
