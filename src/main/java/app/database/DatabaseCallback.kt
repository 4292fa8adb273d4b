package app.database

import androidx.room.RoomDatabase

/**
 * The Room callback that androidx.activity.u (case 28) attaches when it builds the database; mode
 * is the variant it asks for (4). The code gives it no work of its own, so it keeps Room's
 * callbacks, which do nothing.
 */
class DatabaseCallback(val mode: Int) : RoomDatabase.Callback()
