/*
 * Runs the DAO's shared statement once for one file name inside a transaction, binding the
 * constant -1 as the first parameter and the file name as the second, then returns Kotlin's Unit.
 */
package app.report;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ReportStatementTask implements Callable {
    public final int rowId;
    public final String fileName;
    public final ReportDao holder;

    public ReportStatementTask(ReportDao holder, String fileName) {
        this.holder = holder;
        this.rowId = -1;
        this.fileName = fileName;
    }

    @Override
    public final Object call() {
        // acquire hands out the shared compiled statement; the outer finally returns it with
        // release even if the update or the transaction throws, so later tasks can acquire it
        // again.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.holder.tracker).acquire();
        statement.bindLong(1, this.rowId);
        statement.bindString(2, this.fileName);
        try {
            ((RoomDatabase) this.holder.context).beginTransaction();
            try {
                statement.executeUpdateDelete();
                ((RoomDatabase) this.holder.context).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) this.holder.context).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) this.holder.tracker).release(statement);
        }
        return Unit.INSTANCE;
    }
}
