/*
 * Runs one read query handed in by the DAO and turns its cursor into a result whose shape kind
 * selects: 0 to 2 give a list of ReportTotalInfo, 3 and 4 an Integer, 5 a single ReportTotalInfo
 * or null, and any other value a single ReportLocalInfo or null. Report reads scan the cursor
 * twice, first collecting every fileName as a key of an ArrayMap, then, after
 * holder.fillLocalInfos has run on that map, building each ReportApiInfo and pairing it with the
 * map's value for its file name. Report reads run inside a transaction on holder.context, and
 * every path closes the cursor and releases the query in finally blocks.
 */
package app.report;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.common.room.ReportApiInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ReportQueryTask implements Callable {
    // Selects which DAO query this task runs.
    public final int kind;
    /**
     * Its context field is cast to RoomDatabase for every query and transaction in this task.
     */
    public final ReportDao holder;
    /**
     * Every path calls release on it in a finally block, so it must not be used again after call
     * returns.
     */
    public final RoomSQLiteQuery query;

    public ReportQueryTask(ReportDao holder, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.query = query;
    }

    /**
     * Returns the integer in the first column of the first row, or 0 when the cursor has no rows;
     * for example a COUNT query that matches three rows yields 3. Both switch branches run the
     * same code and open no transaction.
     */
    public final Integer queryCount() {
        Integer zero = 0;
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        ReportDao holder = this.holder;
        switch (kind) {
            case 3:
                {
                    Cursor cursor = DBUtil.query((RoomDatabase) holder.context, query, false);
                    try {
                        // getInt reads column 0 whatever its name, so the counting query must put
                        // its number first.
                        return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : zero;
                    } finally {
                        // Runs on both the return and the exception path, so the query goes back
                        // after exactly one use.
                        cursor.close();
                        query.release();
                    }
                }
            default:
                {
                    Cursor cursor = DBUtil.query((RoomDatabase) holder.context, query, false);
                    try {
                        return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : zero;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                }
        }
    }

    /**
     * Builds one ReportTotalInfo per cursor row, in cursor order. Cases 0, 1 and default run
     * identical code, so any difference between kinds 0, 1 and 2 lies in the query passed in. An
     * empty cursor yields an empty list and still commits the transaction.
     */
    public final ArrayList queryReports() {
        int kind = this.kind;
        ReportDao holder = this.holder;
        RoomSQLiteQuery query = this.query;
        switch (kind) {
            case 0:
                {
                    ((RoomDatabase) holder.context).beginTransaction();
                    ArrayList list;
                    try {
                        Cursor cursor = DBUtil.query((RoomDatabase) holder.context, query, true);
                        try {
                            // getColumnIndexOrThrow fails at once if the query lacks a column of
                            // this name, so every report query must select all eight ReportApiInfo
                            // columns; the indexes found here are reused for every row.
                            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                            int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                            int beginTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beginTime");
                            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                            int uploadTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadTime");
                            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                            int jsonUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jsonUrl");
                            int zipUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zipUrl");
                            // Collect the file names first so the matching local infos are loaded in one pass.
                            ArrayMap localInfos = new ArrayMap();
                            // ArrayMap keys are unique, so a file name repeated across rows is
                            // stored once, and every value starts as null.
                            while (cursor.moveToNext()) {
                                localInfos.put(cursor.getString(fileNameIndex), null);
                            }
                            // The first pass left the cursor after its last row; -1 puts it before
                            // row 0 so the second loop's moveToNext starts from the top again, and
                            // without it the second loop would build nothing.
                            cursor.moveToPosition(-1);
                            // Called only after all keys are in the map and before any
                            // ReportTotalInfo is built, because the second pass reads the map's
                            // values.
                            holder.fillLocalInfos(localInfos);
                            // Sized from the row count, so 12 rows give a capacity of 12 and the
                            // list does not regrow while rows are added.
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
                                // getOrDefault gives null both for a file name with no entry and
                                // for one whose value is still null, and the ReportTotalInfo is
                                // then built with a null local info.
                                ReportLocalInfo localInfo = (ReportLocalInfo) localInfos.getOrDefault(cursor.getString(fileNameIndex), null);
                                list.add(new ReportTotalInfo(reportApiInfo, localInfo));
                            }
                            ((RoomDatabase) holder.context).setTransactionSuccessful();
                        } finally {
                            // Cursor and query are released inside the transaction, before
                            // endTransaction in the outer finally.
                            cursor.close();
                            query.release();
                        }
                    } finally {
                        ((RoomDatabase) holder.context).endTransaction();
                    }
                    return list;
                }
            case 1:
                {
                    ((RoomDatabase) holder.context).beginTransaction();
                    ArrayList list;
                    try {
                        Cursor cursor = DBUtil.query((RoomDatabase) holder.context, query, true);
                        try {
                            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                            int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                            int beginTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beginTime");
                            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                            int uploadTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadTime");
                            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                            int jsonUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jsonUrl");
                            int zipUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zipUrl");
                            ArrayMap localInfos = new ArrayMap();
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
                            ((RoomDatabase) holder.context).setTransactionSuccessful();
                        } finally {
                            cursor.close();
                            query.release();
                        }
                    } finally {
                        ((RoomDatabase) holder.context).endTransaction();
                    }
                    return list;
                }
            default:
                {
                    ((RoomDatabase) holder.context).beginTransaction();
                    ArrayList list;
                    try {
                        Cursor cursor = DBUtil.query((RoomDatabase) holder.context, query, true);
                        try {
                            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                            int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                            int beginTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beginTime");
                            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                            int uploadTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadTime");
                            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                            int jsonUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jsonUrl");
                            int zipUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zipUrl");
                            ArrayMap localInfos = new ArrayMap();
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
                            ((RoomDatabase) holder.context).setTransactionSuccessful();
                        } finally {
                            cursor.close();
                            query.release();
                        }
                    } finally {
                        ((RoomDatabase) holder.context).endTransaction();
                    }
                    return list;
                }
        }
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object result = null;
        ReportDao holder = this.holder;
        RoomSQLiteQuery query = this.query;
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
                ((RoomDatabase) holder.context).beginTransaction();
                try {
                    Cursor cursor = DBUtil.query((RoomDatabase) holder.context, query, true);
                    try {
                        int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                        int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                        int beginTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beginTime");
                        int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                        int uploadTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadTime");
                        int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                        int jsonUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jsonUrl");
                        int zipUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zipUrl");
                        ArrayMap localInfos = new ArrayMap();
                        while (cursor.moveToNext()) {
                            localInfos.put(cursor.getString(fileNameIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        holder.fillLocalInfos(localInfos);
                        // moveToFirst positions on row 0 wherever the first pass left the cursor;
                        // with no rows it returns false and result stays null.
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
                            // Uses the same fileName key gathered in the first pass, so the local
                            // info belongs to this first row or is null.
                            ReportLocalInfo localInfo = (ReportLocalInfo) localInfos.getOrDefault(cursor.getString(fileNameIndex), null);
                            result = new ReportTotalInfo(reportApiInfo, localInfo);
                        }
                        ((RoomDatabase) holder.context).setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    ((RoomDatabase) holder.context).endTransaction();
                }
                return result;
            default:
                {
                    // The final branch reads a ReportLocalInfo without a transaction and passes
                    // false as DBUtil.query's third argument, where the report reads pass true.
                    Cursor cursor = DBUtil.query((RoomDatabase) holder.context, query, false);
                    try {
                        // Only these three columns must exist in the result; a missing one makes
                        // the lookup throw before any row is read.
                        int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                        int jsonVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jsonVersion");
                        int audioVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audioVersion");
                        // Only the first row is converted; with an empty cursor result stays null
                        // and null is returned.
                        if (cursor.moveToFirst()) {
                            String fileName = cursor.getString(fileNameIndex);
                            int jsonVersion = cursor.getInt(jsonVersionIndex);
                            int audioVersion = cursor.getInt(audioVersionIndex);
                            result = new ReportLocalInfo(fileName, jsonVersion, audioVersion);
                        }
                    } finally {
                        // The cursor is closed and the query released whether the read succeeded
                        // or threw.
                        cursor.close();
                        query.release();
                    }
                    return result;
                }
        }
    }
}
