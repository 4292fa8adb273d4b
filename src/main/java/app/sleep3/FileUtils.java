package app.sleep3;

import android.content.Context;
import android.util.Log;

import com.example.mysleep.bean.SleepData;
import com.example.mysleep.bean.SleepScoreData;
import com.squareup.moshi.Moshi;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The night folders filesDir/SleepData/<id>/ (with audio/) and their sleepData.json and
 * sleepScoreData.json (moved out of EmptyOptions, into which the shrinker had merged them).
 */
public final class FileUtils {
    /**
     * Returns path unchanged when it exists. Otherwise the part after "SleepData" is placed under
     * this app's files directory, first in SleepData and then in DemoData. If neither exists, path
     * is returned as given. Example: "/old/files/SleepData/12/audio/a.wav" is tried as
     * filesDir/SleepData/12/audio/a.wav. context is used only on this fallback path.
     */
    public static String findAudioPath(Context context, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        if (!(new File(path)).exists()) {
            String relativePath = StringsKt.substringAfter(path, "SleepData", path);
            File file = new File(context.getFilesDir(), "SleepData");
            file = new File(file, relativePath);
            Log.i("FileUtils", "findAudioPath: originPath=" + path + " relativePath=" + relativePath + " absolutePath=" + file.getAbsolutePath());
            String absolutePath;
            if (!file.exists()) {
                file = new File(context.getFilesDir(), "DemoData");
                file = new File(file, relativePath);
                if (!file.exists()) {
                    return path;
                }

                absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                return absolutePath;
            }

            absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            return absolutePath;
        } else {
            return path;
        }
    }

    /**
     * Creates SleepData, SleepData/<id> and SleepData/<id>/audio in that order, because mkdir does
     * not create missing parents. A failed mkdir is only logged. Returns the id folder, not the
     * audio folder.
     */
    public static File getSleepDataFolder(Context context, long id) {
        Intrinsics.checkNotNullParameter(context, "context");
        File sleepDataFolder = new File(context.getFilesDir(), "SleepData");
        boolean created;
        if (!sleepDataFolder.exists()) {
            created = sleepDataFolder.mkdir();
            Log.i("FileUtils", sleepDataFolder.getName() + " folder: " + created);
        }

        File dataFolder = new File(sleepDataFolder, String.valueOf(id));
        if (!dataFolder.exists()) {
            created = dataFolder.mkdir();
            Log.i("FileUtils", dataFolder.getName() + " folder: " + created);
        }

        File audioFolder = new File(dataFolder, "audio");
        if (!audioFolder.exists()) {
            created = audioFolder.mkdir();
            Log.i("FileUtils", audioFolder.getName() + " folder: " + created);
        }

        return dataFolder;
    }

    /**
     * Writes sleepData as sleepData.json in sleepFolder, and then writes scoreData as
     * sleepScoreData.json when it is non-null. Each write fails on its own: an Exception is logged
     * and the second file is still attempted. An existing file is deleted before writing.
     */
    public static void saveSleepData(File sleepFolder, SleepData sleepData, SleepScoreData scoreData) {
        Intrinsics.checkNotNullParameter(sleepFolder, "sleepFolder");
        Intrinsics.checkNotNullParameter(sleepData, "sleepData");

        try {
            Moshi.Builder gson = new Moshi.Builder();
            String sleepDataString = gson.build().adapter(SleepData.class).toJson(sleepData);
            // loadDemoFolders looks for this same file name when it lists folders.
            File file = new File(sleepFolder, "sleepData.json");
            if (file.exists()) {
                file.delete();
            }

            BufferedWriter writer = new BufferedWriter(new FileWriter(file));
            Throwable throwable = null;

            // throwable is set only when the write fails, so closeResource receives the failure in
            // that case and null otherwise.
            try {
                writer.write(sleepDataString);
                writer.flush();
            } catch (Throwable t) {
                throwable = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(writer, throwable);
            }

            Log.i("FileUtils", "saveSleepData: success " + sleepFolder.getName());
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("FileUtils", "saveSleepData: error " + e.getMessage());
        }

        if (scoreData != null) {
            try {
                Moshi.Builder gson = new Moshi.Builder();
                String sleepScoreString = gson.build().adapter(SleepScoreData.class).toJson(scoreData);
                File file = new File(sleepFolder, "sleepScoreData.json");
                if (file.exists()) {
                    file.delete();
                }

                BufferedWriter writer = new BufferedWriter(new FileWriter(file));
                Throwable throwable = null;

                try {
                    writer.write(sleepScoreString);
                    writer.flush();
                } catch (Throwable t) {
                    throwable = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(writer, throwable);
                }

                Log.i("FileUtils", "saveSleepScoreData: success " + sleepFolder.getName());
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("FileUtils", "saveSleepScoreData: error " + e.getMessage());
            }
        }
    }
}
