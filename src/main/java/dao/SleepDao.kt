package dao

import com.example.common.room.DecibelInfo

/**
 * The DAO over the DecibelInfo table, which the recording job fills: one summary row per minute
 * (save), emptied when a new recording starts (clear), read back when it ends (getAll).
 * app.report.DataHolder is Room's implementation.
 */
interface SleepDao {
    suspend fun save(info: DecibelInfo)

    suspend fun clear()

    /** The rows stored since the last clear, oldest first. */
    suspend fun getAll(): List<DecibelInfo>
}
