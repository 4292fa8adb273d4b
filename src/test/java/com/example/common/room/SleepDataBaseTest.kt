/*
 * Exercises the sleep-data Room database through its DAOs under Robolectric's plain Application,
 * so only AppContext.context is set before SleepDataBase.getInstance is used. One case writes a
 * night as recording and sync do and reads it back through the report join and a BackgroundTask
 * query; the other checks that storing rows again under the same zip name replaces them instead of
 * adding rows.
 */
package com.example.common.room

import android.app.Application
import androidx.room.RoomSQLiteQuery
import app.home.AppContext
import app.report.BackgroundTask
import app.report.ReportLocalInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The local database "sleep-data", written and read through the app's own DAOs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // this part alone, without App's start and its background work
class SleepDataBaseTest {
    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication() // what App.onCreate does
    }

    @Test
    fun storesANightAndReadsItBack() = runBlocking {
        val db = SleepDataBase.getInstance()
        // the recording job: empty the table at the start, then one summary row a minute
        db.sleepDao().clear()
        val categories = listOf(DecibelCategoryInfo(category = 2, count = 3, maxDecibel = 58f))
        // Minutes 1 to 3 give decibels 41, 42 and 43 at 60,000, 120,000 and 180,000 ms, each row
        // carrying the same categories list that must come back equal.
        for (minute in 1..3L) {
            db.sleepDao().save(DecibelInfo(decibel = 40f + minute, status = 1, category = 2, timestamp = minute * 60_000,
                max = 58f, min = 30f, categoryList = categories))
        }
        // the night's report rows, as the sync stores them
        db.reportDao().insertApiInfo(listOf(ReportApiInfo("1700000000000.zip", 82, 60_000, 180_000)))
        // The local row shares the api row's zip name, which is how selectReportList pairs them;
        // its baseName is that name without .zip.
        db.reportDao().insertLocalInfo(listOf(ReportLocalInfo("1700000000000.zip", 1, 1)))

        val reports = db.reportDao().selectReportList()
        assertEquals(1, reports.size)
        assertEquals("1700000000000", reports[0].baseName)
        assertEquals(82, reports[0].apiInfo.score)
        assertEquals(ReportLocalInfo("1700000000000.zip", 1, 1), reports[0].localInfo)
        assertEquals(1, db.reportDao().countJsonVersioned())
        assertEquals(1, db.reportDao().getCount())

        // A raw query with no arguments for BackgroundTask to run; ORDER BY timestamp fixes the
        // 41, 42, 43 order checked below.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM DecibelInfo ORDER BY timestamp", 0)
        @Suppress("UNCHECKED_CAST")
        val decibels = withContext(Dispatchers.IO) { BackgroundTask(1, db.sleepDao(), query).call() } as List<DecibelInfo>
        assertEquals(listOf(41f, 42f, 43f), decibels.map { it.decibel })
        assertEquals(categories, decibels[2].categoryList)
        // Three distinct ids show that each save inserted a new row rather than overwriting the
        // last one.
        assertEquals(3, decibels.map { it.id }.toSet().size)
    }

    @Test
    fun aReportStoredAgainReplacesItsRows() = runBlocking {
        val dao = SleepDataBase.getInstance().reportDao()
        dao.insertApiInfo(listOf(ReportApiInfo("a.zip", version = 1), ReportApiInfo("b.zip", version = 1)))
        // a.zip is stored again with score 70 and version 2; it must replace the version 1 row,
        // leaving two api rows in all.
        dao.insertApiInfoReplace(ReportApiInfo("a.zip", score = 70, version = 2))
        // the download jobs: read the local row (or start one), set a version, store it again
        val local = dao.getLocalInfo("a.zip") ?: ReportLocalInfo("a.zip", 0, 0)
        local.jsonVersion = 2
        dao.insertLocalInfo(local)
        // Reading again shows the first write landed, and setting audioVersion on that copy keeps
        // jsonVersion 2, so the row ends as (2, 2).
        val local2 = dao.getLocalInfo("a.zip")!!
        local2.audioVersion = 2
        dao.insertLocalInfo(local2)

        val a = dao.getApiInfo("a.zip")!!
        assertEquals(70, a.apiInfo.score)
        assertEquals(2, a.apiInfo.version)
        assertEquals(ReportLocalInfo("a.zip", 2, 2), a.localInfo)
        assertEquals(1, dao.countJsonVersioned())
        // b.zip has no local row, so its joined localInfo is null, yet it still counts in the
        // report list.
        assertNull(dao.getApiInfo("b.zip")!!.localInfo)
        assertEquals(2, dao.selectReportList().size)
    }
}
