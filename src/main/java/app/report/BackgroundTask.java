/*
 * Runs one Room database job, chosen by kind, when the coroutine executor calls it. Kind 1 reads
 * DecibelInfo rows from a query, while kind 0, kind 2 and every other kind insert the entity held
 * in second inside a transaction. What first and second must be depends on kind: 0 and 1 take a
 * DataHolder plus a DecibelInfo or a RoomSQLiteQuery, 2 takes a ReportDao plus a ReportApiInfo,
 * and any other kind takes a ReportDao plus a ReportLocalInfo. A mismatched pair fails only with a
 * ClassCastException when the job runs.
 */
package app.report;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.common.room.DecibelInfo;
import com.example.common.room.ReportApiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class BackgroundTask implements Callable {
    /**
     * Selects the branch. Nothing checks it, so any value other than 0, 1 or 2 takes the
     * ReportLocalInfo insert.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public BackgroundTask(int i, Object object, Object object2) {
        this.kind = i;
        this.first = object;
        this.second = object2;
    }

    /**
     * Opens a transaction on the holder's database, inserts second through the holder's insertion
     * adapter, commits, and returns Unit.INSTANCE as the job's result. call never sends kind 1
     * here.
     */
    public final Unit runInsertTransaction() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                DataHolder dataHolder = (DataHolder) first;
                RoomDatabase database = (RoomDatabase) dataHolder.first;
                // Begun before the try, so the finally only ends a transaction that really
                // started. If insert throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the insert back.
                database.beginTransaction();
                try {
                    ((EntityInsertionAdapter) ((DataHolder) first).second).insert((DecibelInfo) second);
                    ((RoomDatabase) ((DataHolder) first).first).setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                }
            }
            case 2: {
                ReportDao reportDao = (ReportDao) first;
                // For a ReportDao, context holds the database and dataSource holds the
                // ReportApiInfo adapter.
                RoomDatabase database = (RoomDatabase) reportDao.context;
                database.beginTransaction();
                try {
                    ((EntityInsertionAdapter) ((ReportDao) first).dataSource).insert((ReportApiInfo) second);
                    ((RoomDatabase) ((ReportDao) first).context).setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                // Same pattern as kind 2, but the insert goes through the callback adapter for
                // ReportLocalInfo.
                ReportDao reportDao = (ReportDao) first;
                RoomDatabase database = (RoomDatabase) reportDao.context;
                database.beginTransaction();
                try {
                    ((EntityInsertionAdapter) ((ReportDao) first).callback).insert((ReportLocalInfo) second);
                    ((RoomDatabase) ((ReportDao) first).context).setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kinds 0, 2 and 3 share the insert path (the other kinds are in BackgroundTaskMerged).
            case 0:
                return runInsertTransaction();
            case 1: {
                RoomDatabase database = (RoomDatabase) ((DataHolder) first).first;
                RoomSQLiteQuery query = (RoomSQLiteQuery) second;
                // Passing false keeps the live cursor instead of having Room copy it into memory
                // first.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Indices are looked up by name once, before the loop. A missing column throws
                    // before any row is read.
                    int colDecibel = CursorUtil.getColumnIndexOrThrow(cursor, "decibel");
                    int colStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int colCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int colTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int colMax = CursorUtil.getColumnIndexOrThrow(cursor, "max");
                    int colMin = CursorUtil.getColumnIndexOrThrow(cursor, "min");
                    int colCategoryList = CursorUtil.getColumnIndexOrThrow(cursor, "categoryList");
                    int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Sized to the row count, so an empty result returns an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        float decibel = cursor.getFloat(colDecibel);
                        int status = cursor.getInt(colStatus);
                        int category = cursor.getInt(colCategory);
                        long timestamp = cursor.getLong(colTimestamp);
                        float max = cursor.getFloat(colMax);
                        float min = cursor.getFloat(colMin);
                        String categoryList = cursor.isNull(colCategoryList) ? null : cursor.getString(colCategoryList);
                        DecibelConverters converters = (DecibelConverters) ((DataHolder) first).third;
                        // Dereferences the converter, so a null third fails here with a
                        // NullPointerException.
                        converters.getClass();
                        // A NULL categoryList, or a decode that returns null, both give
                        // DecibelInfo an empty list rather than null.
                        List list = CollectionsKt.emptyList();
                        if (categoryList != null) {
                            List decoded = converters.fromJson(categoryList);
                            if (decoded != null) {
                                list = decoded;
                            }
                        }
                        arrayList.add(new DecibelInfo(decibel, status, category, timestamp, max, min, list, cursor.getLong(colId)));
                    }
                    return arrayList;
                } finally {
                    // Runs even when mapping throws. The query goes back to Room's pool and must
                    // not be used afterwards.
                    cursor.close();
                    query.release();
                }
            }
            case 2:
                return runInsertTransaction();
            default:
                return runInsertTransaction();
        }
    }
}
