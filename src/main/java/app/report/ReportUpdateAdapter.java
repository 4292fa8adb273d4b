/*
 * Holds one of two UPDATE statements that Room compiles once and shares: variant 0 sets the
 * version of a ReportApiInfo row, any other value sets both ReportLocalInfo versions, each matched
 * by fileName as the last parameter.
 */
package app.report;

import androidx.room.SharedSQLiteStatement;

import com.example.common.room.SleepDataBase;

public final class ReportUpdateAdapter extends SharedSQLiteStatement {

    public final int variant;

    public ReportUpdateAdapter(SleepDataBase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "UPDATE ReportApiInfo SET version = ? WHERE fileName = ?";
            default:
                return "UPDATE ReportLocalInfo SET jsonVersion = ?, audioVersion = ? WHERE fileName = ?";
        }
    }
}
