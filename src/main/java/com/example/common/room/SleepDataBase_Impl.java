/*
 * Room's concrete database. createOpenHelper wires a RoomOpenHelper delegate that creates and
 * drops the three tables and runs registered callbacks. createInvalidationTracker names the same
 * tables for change tracking. Each DAO accessor creates its DAO once, on first use.
 */
package com.example.common.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.report.DataHolder;
import app.report.ReportDao;

import dao.SleepDao;

/**
 * What Room's compiler makes of SleepDataBase (version 1): the tables of ReportApiInfo and
 * ReportLocalInfo (keyed by fileName) and of DecibelInfo (keyed by a generated id), and one
 * instance of each DAO. The identity hash is the MD5 of the three CREATE TABLE statements.
 */
public final class SleepDataBase_Impl extends SleepDataBase {
    private SleepDao sleepDao;
    private ReportDao reportDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version, and the last argument is the identity hash that Room stores
        // and compares on every open. A schema change must update the version and the hash
        // together, or an existing database fails to open.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `ReportApiInfo` (`fileName` TEXT NOT NULL, `score` INTEGER NOT NULL, `beginTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `uploadTime` TEXT NOT NULL, `version` INTEGER NOT NULL, `jsonUrl` TEXT NOT NULL, `zipUrl` TEXT NOT NULL, PRIMARY KEY(`fileName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ReportLocalInfo` (`fileName` TEXT NOT NULL, `jsonVersion` INTEGER NOT NULL, `audioVersion` INTEGER NOT NULL, PRIMARY KEY(`fileName`))");
                // categoryList is the only nullable column, and the AUTOINCREMENT id never reuses
                // a deleted row's value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DecibelInfo` (`decibel` REAL NOT NULL, `status` INTEGER NOT NULL, `category` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `max` REAL NOT NULL, `min` REAL NOT NULL, `categoryList` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this when a destructive migration rebuilds the schema. The drop order
                // does not matter, since no table references another.
                db.execSQL("DROP TABLE IF EXISTS `ReportApiInfo`");
                db.execSQL("DROP TABLE IF EXISTS `ReportLocalInfo`");
                db.execSQL("DROP TABLE IF EXISTS `DecibelInfo`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (Callback databaseCallback : mCallbacks) {
                        databaseCallback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set first, so the tracker setup and the registered callbacks run
                // against a database already recorded as open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback databaseCallback : mCallbacks) {
                        databaseCallback.onOpen(db);
                    }
                }
            }
        }, "e116e225d9f4a1ed77220fecef7ce654");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must match the created tables exactly, or observers of a table never hear of
        // its changes.
        return new InvalidationTracker(this, "ReportApiInfo", "ReportLocalInfo", "DecibelInfo");
    }

    @Override
    public void clearAllTables() {
        // One transaction makes the three deletes all-or-nothing. Deleting rows leaves
        // DecibelInfo's AUTOINCREMENT counter where it was, so new ids continue from the old
        // highest.
        runInTransaction(() -> {
            SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
            db.execSQL("DELETE FROM `ReportApiInfo`");
            db.execSQL("DELETE FROM `ReportLocalInfo`");
            db.execSQL("DELETE FROM `DecibelInfo`");
        });
    }

    @Override
    public synchronized SleepDao sleepDao() {
        // synchronized plus the null check give one DAO instance per database, even when several
        // threads ask at once; the SleepDao is a DataHolder.
        if (sleepDao == null) {
            sleepDao = new DataHolder(this);
        }
        return sleepDao;
    }

    @Override
    public synchronized ReportDao reportDao() {
        if (reportDao == null) {
            reportDao = new ReportDao(this);
        }
        return reportDao;
    }
}
