package app.report;

import com.example.common.room.ReportApiInfo;
import com.example.common.room.SleepDataBase;

/**
 * One adapter type serves both tables; variant 0 writes ReportApiInfo and any other value writes
 * ReportLocalInfo.
 */
public final class ReportInsertAdapter extends b4.h_2 {

    public final int variant;

    public ReportInsertAdapter(SleepDataBase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String e() {
        switch (this.variant) {
            case 0:
                // INSERT OR REPLACE overwrites an existing row with the same key instead of
                // failing on a duplicate.
                return "INSERT OR REPLACE INTO `ReportApiInfo` (`fileName`,`score`,`beginTime`,`endTime`,`uploadTime`,`version`,`jsonUrl`,`zipUrl`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `ReportLocalInfo` (`fileName`,`jsonVersion`,`audioVersion`) VALUES (?,?,?)";
        }
    }

    @Override
    public final void h(f4.i_2 statement, Object obj) {
        switch (this.variant) {
            case 0:
                ReportApiInfo reportApiInfo = (ReportApiInfo) obj;
                statement.l(1, reportApiInfo.fileName);
                // Integers and longs are bound through G; strings through l.
                statement.G(2, reportApiInfo.score);
                statement.G(3, reportApiInfo.beginTime);
                statement.G(4, reportApiInfo.endTime);
                statement.l(5, reportApiInfo.uploadTime);
                statement.G(6, reportApiInfo.version);
                statement.l(7, reportApiInfo.jsonUrl);
                statement.l(8, reportApiInfo.zipUrl);
                return;
            default:
                ReportLocalInfo reportLocalInfo = (ReportLocalInfo) obj;
                statement.l(1, reportLocalInfo.fileName);
                statement.G(2, reportLocalInfo.jsonVersion);
                statement.G(3, reportLocalInfo.audioVersion);
                return;
        }
    }
}
