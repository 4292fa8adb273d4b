package com.example.common.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

import app.report.ReportDao
import dao.SleepDao

import app.home.AppContext as AppPrefs

abstract class SleepDataBase : RoomDatabase() {
    abstract fun sleepDao(): SleepDao
    abstract fun reportDao(): ReportDao

    companion object {
        /**
         * Built on first access, so AppPrefs.context must be set before anything reads holder.
         * One database per application: the app has one application; under Robolectric each test
         * has a new one, which gets a new database and the previous one is closed.
         */
        @JvmField
        val holder = object : Lazy<SleepDataBase> {
            private var builtFor: Context? = null
            private var built: SleepDataBase? = null

            override val value: SleepDataBase
                @Synchronized get() {
                    if (builtFor !== AppPrefs.context) {
                        built?.close()
                        builtFor = AppPrefs.context
                        built = Room.databaseBuilder(
                            AppPrefs.context,
                            SleepDataBase::class.java,
                            "sleep-data"
                        ).build()
                    }
                    return built!!
                }

            override fun isInitialized() = built != null
        }

        fun getInstance(): SleepDataBase = holder.value
    }
}
