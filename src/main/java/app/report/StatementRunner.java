/*
 * Runs the ReportDao's shared statement once, with two integers and a text value bound to
 * placeholders 1 to 3, inside a transaction, then returns Unit. The nested finally blocks end the
 * transaction first and then return the statement to coordinator, even when the update throws.
 */
package app.report;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StatementRunner implements Callable {
    public final ReportDao dao;
    public final int firstValue;
    public final int secondValue;
    public final String textValue;

    public StatementRunner(ReportDao dao, int firstValue, int secondValue, String textValue) {
        this.dao = dao;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.textValue = textValue;
    }

    @Override
    public final Object call() {
        ReportDao dao = this.dao;
        SupportSQLiteStatement statement = ((SharedSQLiteStatement)dao.coordinator).acquire();
        statement.bindLong(1, this.firstValue);
        statement.bindLong(2, this.secondValue);
        statement.bindString(3, this.textValue);
        try {
            ((RoomDatabase)dao.context).beginTransaction();
            try {
                statement.executeUpdateDelete();
                ((RoomDatabase)dao.context).setTransactionSuccessful();
            } finally {
                ((RoomDatabase)dao.context).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement)dao.coordinator).release(statement);
        }
        return Unit.INSTANCE;
    }
}
