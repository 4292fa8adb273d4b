/*
 * Supplies Room with the insert SQL and the per-row binding for one of two tables, picked by the
 * variant fixed at construction: 0 writes ReportApiInfo rows, any other value writes
 * ReportLocalInfo rows. Room compiles the string from createQuery and then calls bind once per
 * entity, so the placeholder order in each SQL string and the bind positions of the same variant
 * must match.
 */
package app.report;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.common.room.ReportApiInfo;
import com.example.common.room.SleepDataBase;

public final class ReportInsertAdapter extends EntityInsertionAdapter {

    /**
     * 0 selects the ReportApiInfo table; every other value, negative ones included, falls through
     * to ReportLocalInfo.
     */
    public final int variant;

    public ReportInsertAdapter(SleepDataBase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // INSERT OR REPLACE makes a row whose key conflicts with an existing row overwrite
                // it instead of failing the insert.
                return "INSERT OR REPLACE INTO `ReportApiInfo` (`fileName`,`score`,`beginTime`,`endTime`,`uploadTime`,`version`,`jsonUrl`,`zipUrl`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `ReportLocalInfo` (`fileName`,`jsonVersion`,`audioVersion`) VALUES (?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.variant) {
            case 0:
                ReportApiInfo reportApiInfo = (ReportApiInfo) obj;
                statement.bindString(1, reportApiInfo.fileName);
                // Integers and longs are bound through bindLong; strings through bindString.
                statement.bindLong(2, reportApiInfo.score);
                statement.bindLong(3, reportApiInfo.beginTime);
                statement.bindLong(4, reportApiInfo.endTime);
                statement.bindString(5, reportApiInfo.uploadTime);
                statement.bindLong(6, reportApiInfo.version);
                statement.bindString(7, reportApiInfo.jsonUrl);
                statement.bindString(8, reportApiInfo.zipUrl);
                return;
            default:
                // Any variant other than 0 expects a ReportLocalInfo here, so handing it a
                // ReportApiInfo fails the cast.
                ReportLocalInfo reportLocalInfo = (ReportLocalInfo) obj;
                statement.bindString(1, reportLocalInfo.fileName);
                statement.bindLong(2, reportLocalInfo.jsonVersion);
                statement.bindLong(3, reportLocalInfo.audioVersion);
                return;
        }
    }
}
