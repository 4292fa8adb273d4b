package app.report;

import android.database.Cursor;

import b4.b0_2;
import b4.y_2;

import com.example.common.room.ReportApiInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of several DAO queries chosen by kind, each on the same holder and prepared query;
 * call() dispatches and every branch closes its cursor and releases the query.
 */
public final class ReportQueryTask implements Callable {
    // Selects which DAO query this task runs.
    public final int kind;
    public final ReportDao holder;
    public final b0_2 query;

    public ReportQueryTask(ReportDao holder, b0_2 query, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.query = query;
    }

    public final Integer queryCount() {
        Integer zero = 0;
        int kind = this.kind;
        b0_2 query = this.query;
        ReportDao holder = this.holder;
        switch (kind) {
            case 3:
                {
                    // Passes false, unlike the report list queries that pass true after opening a
                    // transaction.
                    Cursor cursor = wf.h_2.X((y_2) holder.context, query, false);
                    try {
                        // An empty result yields 0 rather than null, so callers always get a
                        // count.
                        return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : zero;
                    } finally {
                        cursor.close();
                        // Releasing the query after closing the cursor keeps it from being reused
                        // while rows are still open; it runs even if reading throws.
                        query.g();
                    }
                }
            default:
                {
                    Cursor cursor = wf.h_2.X((y_2) holder.context, query, false);
                    try {
                        return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : zero;
                    } finally {
                        cursor.close();
                        query.g();
                    }
                }
        }
    }

    /**
     * Builds one ReportTotalInfo per row, pairing the API row with its local info when one exists;
     * an empty cursor gives an empty list.
     */
    public final ArrayList queryReports() {
        int kind = this.kind;
        ReportDao holder = this.holder;
        b0_2 query = this.query;
        switch (kind) {
            case 0:
                {
                    ((y_2) holder.context).c();
                    ArrayList list;
                    try {
                        // The cursor is read twice in one transaction, so both passes see the same
                        // rows.
                        Cursor cursor = wf.h_2.X((y_2) holder.context, query, true);
                        try {
                            int fileNameIndex = ec.a_2.i(cursor, "fileName");
                            int scoreIndex = ec.a_2.i(cursor, "score");
                            int beginTimeIndex = ec.a_2.i(cursor, "beginTime");
                            int endTimeIndex = ec.a_2.i(cursor, "endTime");
                            int uploadTimeIndex = ec.a_2.i(cursor, "uploadTime");
                            int versionIndex = ec.a_2.i(cursor, "version");
                            int jsonUrlIndex = ec.a_2.i(cursor, "jsonUrl");
                            int zipUrlIndex = ec.a_2.i(cursor, "zipUrl");
                            // Collect the file names first so the matching local infos are loaded in one pass.
                            r.f_2 localInfos = new r.f_2();
                            while (cursor.moveToNext()) {
                                // Duplicate file names collapse to one key, so each local info is
                                // looked up once.
                                localInfos.put(cursor.getString(fileNameIndex), null);
                            }
                            // Rewinds before the first row so the second loop's moveToNext starts
                            // at row 0; without it the list would be empty.
                            cursor.moveToPosition(-1);
                            // Must run before the second pass, which reads the values this fills
                            // into the map.
                            holder.fillLocalInfos(localInfos);
                            // Sized from the row count, e.g. 12 rows gives capacity 12.
                            list = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                String fileName = cursor.getString(fileNameIndex);
                                int score = cursor.getInt(scoreIndex);
                                long beginTime = cursor.getLong(beginTimeIndex);
                                long endTime = cursor.getLong(endTimeIndex);
                                String uploadTime = cursor.getString(uploadTimeIndex);
                                int version = cursor.getInt(versionIndex);
                                String jsonUrl = cursor.getString(jsonUrlIndex);
                                String zipUrl = cursor.getString(zipUrlIndex);
                                ReportApiInfo reportApiInfo = new ReportApiInfo(fileName, score, beginTime, endTime,
                                        uploadTime, version, jsonUrl, zipUrl);
                                // A file name with no stored local info maps to null, so
                                // ReportTotalInfo may hold a null local part.
                                ReportLocalInfo localInfo = (ReportLocalInfo) localInfos.getOrDefault(cursor.getString(fileNameIndex), null);
                                list.add(new ReportTotalInfo(reportApiInfo, localInfo));
                            }
                            ((y_2) holder.context).p();
                        } finally {
                            cursor.close();
                            query.g();
                        }
                    } finally {
                        ((y_2) holder.context).k();
                    }
                    return list;
                }
            case 1:
                {
                    ((y_2) holder.context).c();
                    ArrayList list;
                    try {
                        Cursor cursor = wf.h_2.X((y_2) holder.context, query, true);
                        try {
                            int fileNameIndex = ec.a_2.i(cursor, "fileName");
                            int scoreIndex = ec.a_2.i(cursor, "score");
                            int beginTimeIndex = ec.a_2.i(cursor, "beginTime");
                            int endTimeIndex = ec.a_2.i(cursor, "endTime");
                            int uploadTimeIndex = ec.a_2.i(cursor, "uploadTime");
                            int versionIndex = ec.a_2.i(cursor, "version");
                            int jsonUrlIndex = ec.a_2.i(cursor, "jsonUrl");
                            int zipUrlIndex = ec.a_2.i(cursor, "zipUrl");
                            r.f_2 localInfos = new r.f_2();
                            while (cursor.moveToNext()) {
                                localInfos.put(cursor.getString(fileNameIndex), null);
                            }
                            cursor.moveToPosition(-1);
                            holder.fillLocalInfos(localInfos);
                            list = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                String fileName = cursor.getString(fileNameIndex);
                                int score = cursor.getInt(scoreIndex);
                                long beginTime = cursor.getLong(beginTimeIndex);
                                long endTime = cursor.getLong(endTimeIndex);
                                String uploadTime = cursor.getString(uploadTimeIndex);
                                int version = cursor.getInt(versionIndex);
                                String jsonUrl = cursor.getString(jsonUrlIndex);
                                String zipUrl = cursor.getString(zipUrlIndex);
                                ReportApiInfo reportApiInfo = new ReportApiInfo(fileName, score, beginTime, endTime,
                                        uploadTime, version, jsonUrl, zipUrl);
                                ReportLocalInfo localInfo = (ReportLocalInfo) localInfos.getOrDefault(cursor.getString(fileNameIndex), null);
                                list.add(new ReportTotalInfo(reportApiInfo, localInfo));
                            }
                            ((y_2) holder.context).p();
                        } finally {
                            cursor.close();
                            query.g();
                        }
                    } finally {
                        ((y_2) holder.context).k();
                    }
                    return list;
                }
            default:
                {
                    ((y_2) holder.context).c();
                    ArrayList list;
                    try {
                        Cursor cursor = wf.h_2.X((y_2) holder.context, query, true);
                        try {
                            int fileNameIndex = ec.a_2.i(cursor, "fileName");
                            int scoreIndex = ec.a_2.i(cursor, "score");
                            int beginTimeIndex = ec.a_2.i(cursor, "beginTime");
                            int endTimeIndex = ec.a_2.i(cursor, "endTime");
                            int uploadTimeIndex = ec.a_2.i(cursor, "uploadTime");
                            int versionIndex = ec.a_2.i(cursor, "version");
                            int jsonUrlIndex = ec.a_2.i(cursor, "jsonUrl");
                            int zipUrlIndex = ec.a_2.i(cursor, "zipUrl");
                            r.f_2 localInfos = new r.f_2();
                            while (cursor.moveToNext()) {
                                localInfos.put(cursor.getString(fileNameIndex), null);
                            }
                            cursor.moveToPosition(-1);
                            holder.fillLocalInfos(localInfos);
                            list = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                String fileName = cursor.getString(fileNameIndex);
                                int score = cursor.getInt(scoreIndex);
                                long beginTime = cursor.getLong(beginTimeIndex);
                                long endTime = cursor.getLong(endTimeIndex);
                                String uploadTime = cursor.getString(uploadTimeIndex);
                                int version = cursor.getInt(versionIndex);
                                String jsonUrl = cursor.getString(jsonUrlIndex);
                                String zipUrl = cursor.getString(zipUrlIndex);
                                ReportApiInfo reportApiInfo = new ReportApiInfo(fileName, score, beginTime, endTime,
                                        uploadTime, version, jsonUrl, zipUrl);
                                ReportLocalInfo localInfo = (ReportLocalInfo) localInfos.getOrDefault(cursor.getString(fileNameIndex), null);
                                list.add(new ReportTotalInfo(reportApiInfo, localInfo));
                            }
                            ((y_2) holder.context).p();
                        } finally {
                            cursor.close();
                            query.g();
                        }
                    } finally {
                        ((y_2) holder.context).k();
                    }
                    return list;
                }
        }
    }

    /**
     * Kinds 0 to 2 return a list, 3 and 4 a count, 5 a single ReportTotalInfo and any other kind a
     * single ReportLocalInfo.
     */
    @Override
    public final Object call() {
        int kind = this.kind;
        Object result = null;
        ReportDao holder = this.holder;
        b0_2 query = this.query;
        switch (kind) {
            case 0:
                return queryReports();
            case 1:
                return queryReports();
            case 2:
                return queryReports();
            case 3:
                return queryCount();
            case 4:
                return queryCount();
            case 5:
                ((y_2) holder.context).c();
                try {
                    Cursor cursor = wf.h_2.X((y_2) holder.context, query, true);
                    try {
                        int fileNameIndex = ec.a_2.i(cursor, "fileName");
                        int scoreIndex = ec.a_2.i(cursor, "score");
                        int beginTimeIndex = ec.a_2.i(cursor, "beginTime");
                        int endTimeIndex = ec.a_2.i(cursor, "endTime");
                        int uploadTimeIndex = ec.a_2.i(cursor, "uploadTime");
                        int versionIndex = ec.a_2.i(cursor, "version");
                        int jsonUrlIndex = ec.a_2.i(cursor, "jsonUrl");
                        int zipUrlIndex = ec.a_2.i(cursor, "zipUrl");
                        r.f_2 localInfos = new r.f_2();
                        while (cursor.moveToNext()) {
                            localInfos.put(cursor.getString(fileNameIndex), null);
                        }
                        // Rewinds after the key pass; moveToFirst below would also reposition, but
                        // the order matches the list branches.
                        cursor.moveToPosition(-1);
                        holder.fillLocalInfos(localInfos);
                        // Only the first row is used; with no rows the result stays null.
                        if (cursor.moveToFirst()) {
                            String fileName = cursor.getString(fileNameIndex);
                            int score = cursor.getInt(scoreIndex);
                            long beginTime = cursor.getLong(beginTimeIndex);
                            long endTime = cursor.getLong(endTimeIndex);
                            String uploadTime = cursor.getString(uploadTimeIndex);
                            int version = cursor.getInt(versionIndex);
                            String jsonUrl = cursor.getString(jsonUrlIndex);
                            String zipUrl = cursor.getString(zipUrlIndex);
                            ReportApiInfo reportApiInfo = new ReportApiInfo(fileName, score, beginTime, endTime, uploadTime, version, jsonUrl, zipUrl);
                            ReportLocalInfo localInfo = (ReportLocalInfo) localInfos.getOrDefault(cursor.getString(fileNameIndex), null);
                            result = new ReportTotalInfo(reportApiInfo, localInfo);
                        }
                        ((y_2) holder.context).p();
                    } finally {
                        cursor.close();
                        query.g();
                    }
                } finally {
                    ((y_2) holder.context).k();
                }
                return result;
            default:
                {
                    // Reads just the local info columns without a transaction, returning null when
                    // nothing matches.
                    Cursor cursor = wf.h_2.X((y_2) holder.context, query, false);
                    try {
                        int fileNameIndex = ec.a_2.i(cursor, "fileName");
                        int jsonVersionIndex = ec.a_2.i(cursor, "jsonVersion");
                        int audioVersionIndex = ec.a_2.i(cursor, "audioVersion");
                        if (cursor.moveToFirst()) {
                            String fileName = cursor.getString(fileNameIndex);
                            int jsonVersion = cursor.getInt(jsonVersionIndex);
                            int audioVersion = cursor.getInt(audioVersionIndex);
                            result = new ReportLocalInfo(fileName, jsonVersion, audioVersion);
                        }
                    } finally {
                        cursor.close();
                        query.g();
                    }
                    return result;
                }
        }
    }
}
