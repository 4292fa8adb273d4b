/*
 * Loads sleep records on IO and lays them out as a flat list. Each month in the list is a header
 * string followed by CalendarItem cells. Records are placed in month order of first appearance.
 * The list is then passed to ScrollToSleepDataTask on the main thread.
 */
package app.task

import app.folder.FolderItem
import app.home.loadSleepRecords
import com.example.mysleep.ui.CalendarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Calendar

/**
 * Builds the calendar entries for [CalendarActivity].
 *
 * Each month gets a "Month,year" header, blank cells up to its first weekday,
 * and one cell per day. Every record is attached to the cell of its day, with
 * record times shifted back five hours.
 */
internal suspend fun calendarLoadCoroutine(activity: CalendarActivity) {
    val arrayList = ArrayList<Any>()
    val list: List<FolderItem> = withContext(Dispatchers.IO) { loadSleepRecords(activity) }
    // With no records the function returns before the UI step, so the activity receives no list.
    if (list.isEmpty()) return
    val nn = Calendar.getInstance()
    nn.firstDayOfWeek = Calendar.SUNDAY
    for (folder in list) {
        // The shift is 18,000,000 ms, so a record at 03:00 on the 10th is counted as the 9th.
        val timestamp = folder.timestamp.toLong() - 5 * 60 * 60 * 1000
        nn.timeInMillis = timestamp
        // Calendar.MONTH is zero-based, so 0, January, falls to the else branch.
        val monthStr = when (nn[Calendar.MONTH]) {
            1 -> "February"
            2 -> "March"
            3 -> "April"
            4 -> "May"
            5 -> "June"
            6 -> "July"
            7 -> "August"
            8 -> "September"
            9 -> "October"
            10 -> "November"
            11 -> "December"
            else -> "January"
        }
        val yearStr = String.format("%s,%d", monthStr, nn[Calendar.YEAR])
        val dayStr = nn[Calendar.DATE].toString()
        // The header string doubles as the marker that a month's cells already exist.
        val message = arrayList.firstOrNull { it is String && it == yearStr }
        if (message == null) {
            // Moving nn to the 1st makes DAY_OF_WEEK give the month's first weekday. A first day
            // of Wednesday (4) adds 3 blank cells.
            nn[Calendar.DATE] = 1
            arrayList.add(yearStr)
            val firstDayOfWeek = nn[Calendar.DAY_OF_WEEK]
            for (i in 0 until firstDayOfWeek - 1) {
                arrayList.add(CalendarItem(""))
            }
            for (day in 1..nn.getActualMaximum(Calendar.DATE)) {
                arrayList.add(CalendarItem(day.toString()))
            }
        }
        val find =
            arrayList.lastOrNull { c -> c is CalendarItem && c.title == dayStr }
        val calendarItem = find as? CalendarItem
        if (calendarItem != null) {
            // Later records on the same day overwrite folder and score. tags keeps every
            // timestamp.
            calendarItem.folder = folder.timestamp
            calendarItem.score = folder.score
            calendarItem.tags.add(folder.timestamp)
        }
    }
    // The built list is handed to the UI on the main thread.
    withContext(Dispatchers.Main) { ScrollToSleepDataTask(activity, arrayList, null).invoke(this, null) }
}
