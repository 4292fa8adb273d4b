/*
 * Reads and writes the ReportApiInfo and ReportLocalInfo tables through Room. Every public method
 * except fillLocalInfos builds a query or task and hands it, with the caller's Continuation, to
 * CoroutinesRoom.execute. That call returns either the result or Kotlin's suspension marker, which
 * is why those methods return Object. fillLocalInfos instead blocks the calling thread, filling a
 * map keyed by fileName with ReportLocalInfo rows. The constructor sets all five fields once, and
 * every method reaches the database through context.
 */
package app.report;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.common.room.ReportApiInfo;
import com.example.common.room.SleepDataBase;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's DAO over the report tables ReportApiInfo and ReportLocalInfo of SleepDataBase (the other
 * parts that the shrinker merged into this class are in ReportDaoMerged, out of the build). context
 * is the database; dataSource and callback insert-or-replace an api and a local row; tracker sets
 * an api row's version, coordinator a local row's two versions. Each method runs through
 * CoroutinesRoom, so Kotlin callers call it as a suspend function.
 */
public final class ReportDao {
    public Object coordinator;
    public Object dataSource;
    public Object callback;
    public Object tracker;
    /**
     * Held as Object and cast to RoomDatabase wherever it is used; the constructor stores the
     * SleepDataBase here.
     */
    public Object context;

    /**
     * Each adapter gets the same database as context; within each pair of adapters, the trailing 0
     * or 1 is the only difference.
     */
    public ReportDao(SleepDataBase database) {
        this.context = database;
        this.dataSource = new ReportInsertAdapter(database, 0);
        this.callback = new ReportInsertAdapter(database, 1);
        this.tracker = new ReportUpdateAdapter(database, 0);
        this.coordinator = new ReportUpdateAdapter(database, 1);
    }

    /**
     * Fills infos in place: its keys are fileName values, and each key with a matching row gets
     * that row as its value, while in the direct path a key without a row keeps its current value.
     */
    public final void fillLocalInfos(ArrayMap infos) {
        Set keys = infos.keySet();
        if (keys.isEmpty()) {
            // Returns before acquiring a query, leaving the map unchanged.
            return;
        }
        // Large key sets are resolved in batches of 999
        if (infos.size() > 999) {
            // 999 matches SQLite's long-standing default cap on bound parameters per statement,
            // one per key here; e.g. 2500 keys run as batches of 999, 999 and 502.
            ArrayMap batch = new ArrayMap(999);
            int total = infos.size();
            int index = 0;
            int batchCount = 0;
            // Walks infos by position; putAll inside the loop only replaces values of keys already
            // present, so positions stay valid.
            while (index < total) {
                batch.put(infos.keyAt(index), null);
                index++;
                batchCount++;
                if (batchCount == 999) {
                    fillLocalInfos(batch);
                    // Batch keys start as null, so a key with no row is still null after the
                    // nested call, and putAll copies that null back into infos.
                    infos.putAll((SimpleArrayMap) batch);
                    batch.clear();
                    batchCount = 0;
                }
            }
            // Flushes the final partial batch, 502 keys in the 2500-key example.
            if (batchCount > 0) {
                fillLocalInfos(batch);
                infos.putAll((SimpleArrayMap) batch);
                return;
            }
            return;
        }
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT `fileName`,`jsonVersion`,`audioVersion` FROM `ReportLocalInfo` WHERE `fileName` IN (");
        int keyCount = keys.size();
        for (int i = 0; i < keyCount; i++) {
            // One placeholder per key, comma-separated, so three keys give IN (?,?,?).
            sql.append("?");
            if (i < keyCount - 1) {
                sql.append(",");
            }
        }
        sql.append(")");
        // The argument count must equal the number of placeholders just written.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), keyCount + 0);
        Iterator iterator = keys.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            // Binding follows keySet iteration order, and SQLite argument indexes start at 1.
            query.bindString(argIndex, (String) iterator.next());
            argIndex++;
        }
        // false asks for no cursor copy and null gives no cancellation signal.
        Cursor cursor = DBUtil.query((RoomDatabase) this.context, query, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "fileName");
            if (columnIndex == -1) {
                // Without a fileName column no row can be matched; the finally block still closes
                // the cursor.
                return;
            }
            while (cursor.moveToNext()) {
                String fileName = cursor.getString(columnIndex);
                // Only keys the caller asked for are written, so rows that were not requested
                // never add entries.
                if (infos.containsKey(fileName)) {
                    // Columns are read by position in SELECT-list order, so changing that list
                    // means changing these indexes too.
                    String storedName = cursor.getString(0);
                    int jsonVersion = cursor.getInt(1);
                    int audioVersion = cursor.getInt(2);
                    infos.put(fileName, new ReportLocalInfo(storedName, jsonVersion, audioVersion));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * The false runs the query outside a transaction, and the CancellationSignal lets Room cancel
     * it when the coroutine is cancelled.
     */
    public final Object getLocalInfo(String fileName, Continuation<? super ReportLocalInfo> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ReportLocalInfo WHERE fileName = ?", 1);
        query.bindString(1, fileName);
        return CoroutinesRoom.execute((RoomDatabase) this.context, false, new CancellationSignal(), new ReportQueryTask(this, query, 6), continuation);
    }

    public final Object countJsonVersioned(Continuation<? super Integer> continuation) {
        // Counts only rows with a positive jsonVersion; versions 0, 2 and 5 give 2.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(1) FROM ReportLocalInfo WHERE jsonVersion > 0", 0);
        return CoroutinesRoom.execute((RoomDatabase) this.context, false, new CancellationSignal(), new ReportQueryTask(this, query, 3), continuation);
    }

    /**
     * Unlike getLocalInfo this passes true, so the task runs inside a transaction.
     */
    public final Object getApiInfo(String fileName, Continuation<? super ReportTotalInfo> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ReportApiInfo WHERE fileName = ?", 1);
        query.bindString(1, fileName);
        return CoroutinesRoom.execute((RoomDatabase) this.context, true, new CancellationSignal(), new ReportQueryTask(this, query, 5), continuation);
    }

    public final Object insertLocalInfo(ReportLocalInfo reportLocalInfo, Continuation continuation) {
        // Single-row overload of the list insert below, run inside a transaction.
        return CoroutinesRoom.execute((RoomDatabase) this.context, true, new BackgroundTask(3, this, reportLocalInfo), continuation);
    }

    public final Object selectReportList(Continuation<? super List<ReportTotalInfo>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ReportApiInfo", 0);
        return CoroutinesRoom.execute((RoomDatabase) this.context, true, new CancellationSignal(), new ReportQueryTask(this, query, 0), continuation);
    }

    public final Object getCount(Continuation<? super Integer> continuation) {
        // Counts every local row, whatever its versions.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(1) FROM ReportLocalInfo", 0);
        return CoroutinesRoom.execute((RoomDatabase) this.context, false, new CancellationSignal(), new ReportQueryTask(this, query, 4), continuation);
    }

    public final Object insertApiInfo(List<ReportApiInfo> infos, Continuation<? super Unit> continuation) {
        // Both list inserts use ReportListInsertTask, and only the trailing 0 or 1 separates api
        // rows from local rows.
        return CoroutinesRoom.execute((RoomDatabase) this.context, true, new ReportListInsertTask(this, infos, 0), continuation);
    }

    public final Object insertLocalInfo(List<ReportLocalInfo> infos, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((RoomDatabase) this.context, true, new ReportListInsertTask(this, infos, 1), continuation);
    }

    public final Object insertApiInfoReplace(ReportApiInfo reportApiInfo, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((RoomDatabase) this.context, true, new BackgroundTask(2, this, reportApiInfo), continuation);
    }

    /** Sets the api row's version to -1, the mark of a report that is no longer on the server. */
    public final Object updateStatement(String fileName, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((RoomDatabase) this.context, true, new ReportStatementTask(this, fileName), continuation);
    }

    public final Object updateTimes(int jsonVersion, int audioVersion, String fileName, Continuation<? super Unit> continuation) {
        // Arguments reach the task in the order jsonVersion, audioVersion, fileName.
        return CoroutinesRoom.execute((RoomDatabase) this.context, true, new StatementRunner(this, jsonVersion, audioVersion, fileName), continuation);
    }

    /**
     * Resolves to the number of rows deleted, 0 when no row has that fileName.
     */
    public final Object deleteApiInfo(String fileName, Continuation<? super Integer> continuation) {
        RoomDatabase database = (RoomDatabase) this.context;
        return CoroutinesRoom.execute(database, true, () -> {
            // try-with-resources closes the compiled statement even when the delete throws.
            try (SupportSQLiteStatement statement = database.compileStatement("DELETE FROM ReportApiInfo WHERE fileName = ?")) {
                statement.bindString(1, fileName);
                return statement.executeUpdateDelete();
            }
        }, continuation);
    }
}
