package com.example.common.room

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
         */
        val holder = lazy {
            Room.databaseBuilder(
                AppPrefs.context,
                SleepDataBase::class.java,
                "sleep-data"
            ).build()
        }

    }
}
