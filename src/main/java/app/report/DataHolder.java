/*
 * Implements SleepDao over DecibelInfo rows: save inserts one row, clear deletes all rows, and
 * getAll reads every row ordered by timestamp. Each method hands its work to
 * CoroutinesRoom.execute, so the caller suspends while it runs. save and getAll pass this holder
 * to a BackgroundTask of kind 0 or 1, which reads the database, adapter and converter back out of
 * these fields.
 */
package app.report;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.common.room.DecibelInfo;
import com.example.common.room.SleepDataBase;

import dao.SleepDao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of dao.SleepDao over the DecibelInfo table of SleepDataBase (the other
 * parts that the shrinker merged into this class are in DataHolderMerged, out of the build): first
 * is the database, second inserts a row (a new id each time), third converts categoryList, fourth
 * empties the table.
 */
public final class DataHolder implements SleepDao {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public DataHolder(SleepDataBase sleepDataBase) {
        this.third = new DecibelConverters();
        this.first = sleepDataBase;
        this.second = new EntityInsertionAdapter<DecibelInfo>(sleepDataBase) {
            @Override
            protected String createQuery() {
                // An id of 0 is bound as NULL through nullif, while any other id, such as 7, is
                // inserted as given. OR ABORT makes a constraint clash throw instead of replacing
                // the row.
                return "INSERT OR ABORT INTO `DecibelInfo` (`decibel`,`status`,`category`,`timestamp`,`max`,`min`,`categoryList`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DecibelInfo info) {
                // Placeholders 1 to 8 follow the column order above. The float fields are widened
                // to double.
                statement.bindDouble(1, info.getDecibel());
                statement.bindLong(2, info.getStatus());
                statement.bindLong(3, info.getCategory());
                statement.bindLong(4, info.getTimestamp());
                statement.bindDouble(5, info.getMax());
                statement.bindDouble(6, info.getMin());
                // The list is stored as JSON text by the same converter that getAll uses to decode
                // it.
                statement.bindString(7, ((DecibelConverters) third).toJson(info.getCategoryList()));
                statement.bindLong(8, info.getId());
            }
        };
        this.fourth = new SharedSQLiteStatement(sleepDataBase) {
            @Override
            protected String createQuery() {
                return "DELETE FROM DecibelInfo";
            }
        };
    }

    @Override
    public final Object save(DecibelInfo info, Continuation<? super Unit> continuation) {
        // The true flag runs the job as a write transaction. Kind 0 picks the insert branch of
        // BackgroundTask.
        return CoroutinesRoom.execute((RoomDatabase) this.first, true, new BackgroundTask(0, this, info), continuation);
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        SharedSQLiteStatement clear = (SharedSQLiteStatement) this.fourth;
        return CoroutinesRoom.execute((RoomDatabase) this.first, true, () -> {
            // The compiled DELETE is borrowed and then returned in the finally, even when the
            // delete fails.
            SupportSQLiteStatement statement = clear.acquire();
            try {
                statement.executeUpdateDelete();
                return Unit.INSTANCE;
            } finally {
                clear.release(statement);
            }
        }, continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<DecibelInfo>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DecibelInfo ORDER BY timestamp", 0);
        // The false flag marks a read. The cancellation signal lets coroutine cancellation abort
        // the query, and BackgroundTask releases the query after it reads the rows.
        return CoroutinesRoom.execute((RoomDatabase) this.first, false, DBUtil.createCancellationSignal(), new BackgroundTask(1, this, query), continuation);
    }
}
