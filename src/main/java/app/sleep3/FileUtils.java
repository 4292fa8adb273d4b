/*
 * Keeps each night's files under the app's files directory and keeps the bundled demo nights.
 * getSleepDataFolder builds SleepData/<id>/audio and returns the night folder, and saveSleepData
 * writes that night's JSON files into it. findAudioPath maps a stored audio path that no longer
 * exists onto SleepData or DemoData, and deleteRecursively removes a folder tree. loadDemoFolders
 * unpacks the demo archive once per stored DEMO_VERSION and lists the nights it finds. The methods
 * are static and share only the file system, the file name sleepData.json and that preference.
 */
package app.sleep3;

import android.content.Context;
import android.util.Log;

import app.home.AppContext;

import com.example.mysleep.bean.SleepData;
import com.example.mysleep.bean.SleepScoreData;
import com.squareup.moshi.Moshi;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The night folders filesDir/SleepData/<id>/ (with audio/) and their sleepData.json and
 * sleepScoreData.json, the folder delete and the demo nights in DemoData (moved out of EmptyOptions,
 * into which the shrinker had merged them).
 */
public final class FileUtils {
    /**
     * Returns path unchanged when it exists. Otherwise the part after "SleepData" is placed under
     * this app's files directory, first in SleepData and then in DemoData. If neither exists, path
     * is returned as given. Example: "/old/files/SleepData/12/audio/a.wav" is tried as
     * filesDir/SleepData/12/audio/a.wav. context is used only on this fallback path.
     */
    public static String findAudioPath(Context context, String path) {
        // Only path is null-checked, so a null context fails only once the fallback is reached.
        Intrinsics.checkNotNullParameter(path, "path");
        if (!(new File(path)).exists()) {
            // The text after the first "SleepData" is kept. Example: "/a/SleepData/b/SleepData/c"
            // gives "/b/SleepData/c". With no "SleepData" in the path, the whole path is kept, so
            // "/x/a.wav" is tried as filesDir/SleepData/x/a.wav.
            String relativePath = StringsKt.substringAfter(path, "SleepData", path);
            File file = new File(context.getFilesDir(), "SleepData");
            file = new File(file, relativePath);
            // Logged on every fallback, with the full original and resolved paths.
            Log.i("FileUtils", "findAudioPath: originPath=" + path + " relativePath=" + relativePath + " absolutePath=" + file.getAbsolutePath());
            String absolutePath;
            // DemoData is tried only when the SleepData candidate is missing, so a recording wins
            // over a demo file with the same relative path.
            if (!file.exists()) {
                file = new File(context.getFilesDir(), "DemoData");
                file = new File(file, relativePath);
                if (!file.exists()) {
                    // The result does not say whether any file exists, so callers still need to
                    // check it.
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

        // The folder name is the id in decimal. Example: 1700 gives SleepData/1700, and a negative
        // id keeps its minus sign.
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

        // The returned folder may not exist when a mkdir failed, because only the log records
        // that.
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
            // A new Moshi instance and adapter are built on every call.
            Moshi.Builder gson = new Moshi.Builder();
            String sleepDataString = gson.build().adapter(SleepData.class).toJson(sleepData);
            // loadDemoFolders looks for this same file name when it lists folders.
            File file = new File(sleepFolder, "sleepData.json");
            // The result of delete is ignored. FileWriter truncates the file anyway, so a failed
            // delete still ends in an overwrite.
            if (file.exists()) {
                file.delete();
            }

            // FileWriter uses the platform default charset.
            BufferedWriter writer = new BufferedWriter(new FileWriter(file));
            Throwable throwable = null;

            // throwable is set only when the write fails, so closeResource receives the failure in
            // that case and null otherwise.
            try {
                writer.write(sleepDataString);
                writer.flush();
            } catch (Throwable t) {
                throwable = t;
                // Rethrown so the outer catch logs the error and the success line is skipped.
                throw t;
            } finally {
                // Closes the writer. If close also throws while a write failure is pending, Kotlin
                // adds the close error to that failure as suppressed.
                CloseableKt.closeFinally(writer, throwable);
            }

            Log.i("FileUtils", "saveSleepData: success " + sleepFolder.getName());
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("FileUtils", "saveSleepData: error " + e.getMessage());
        }

        // With a null scoreData, only sleepData.json is rewritten, and any existing
        // sleepScoreData.json is left as it was.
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


    /**
     * Deletes folder and everything under it, and a missing folder counts as success. The results
     * of deleting children are not checked. The return value comes only from the final delete of
     * folder itself, which gives false when anything is left inside. A plain file is accepted too:
     * its null listing is treated as empty and the file is deleted. Any Exception gives false.
     */
    public static boolean deleteRecursively(File folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");

        try {
            if (!folder.exists()) {
                // A missing folder returns true, so calling this twice on the same folder succeeds
                // both times.
                return true;
            } else {
                // listFiles gives null for a plain file or on an I/O error. Both are handled as an
                // empty folder.
                File[] files = folder.listFiles();
                if (files == null) {
                    files = new File[0];
                }

                int len = files.length;

                for (int i = 0; i < len; ++i) {
                    File folderItem = files[i];
                    if (folderItem.isFile()) {
                        folderItem.delete();
                    } else if (folderItem.isDirectory()) {
                        // Recursion goes as deep as the folder tree. A subfolder that fails keeps
                        // its content, which then makes the final delete below return false.
                        deleteRecursively(folderItem);
                    }
                }

                return folder.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Extracts the bundled "demo" zip asset into DemoData when that folder is empty or the stored
     * DEMO_VERSION is not 1, then lists the demo folders. Changing the expected version means
     * changing both this check and the value stored after extraction.
     */
    public static ArrayList loadDemoFolders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File demoFolder = new File(context.getFilesDir(), "DemoData");
        // The mkdir result is ignored. If it fails, listFiles returns null, the folder counts as
        // empty, and extraction is tried, with its errors caught below.
        if (!demoFolder.exists()) {
            demoFolder.mkdir();
        }

        File[] demoFiles = demoFolder.listFiles();
        boolean isEmpty = demoFiles == null || demoFiles.length == 0;
        ArrayList folders = null;

        // Example: on a first run the folder is empty, so the archive is extracted and 1 is
        // stored. Later calls with files present and version 1 skip straight to listing.
        if (isEmpty || AppContext.getIntPreference(0, "DEMO_VERSION") != 1) {
            try {
                // One 1024-byte buffer is reused for every entry.
                byte[] buffer = new byte[1024];
                ZipInputStream demoData = new ZipInputStream(new BufferedInputStream(context.getAssets().open("demo")));
                try {
                    ZipEntry entry = demoData.getNextEntry();
                    while (entry != null) {
                        // Extraction overwrites files of the same name and leaves files that are
                        // not in the archive in place.
                        File newFile = new File(demoFolder, entry.getName());
                        // Canonical paths resolve ".." and symbolic links, so an entry such as
                        // "../x" is compared by where it really lands.
                        String cp = newFile.getCanonicalPath();
                        Intrinsics.checkNotNullExpressionValue(cp, "getCanonicalPath(...)");
                        String folderPath = demoFolder.getCanonicalPath();
                        Intrinsics.checkNotNullExpressionValue(folderPath, "getCanonicalPath(...)");
                        // Entries that resolve outside the demo folder are skipped.
                        String folderPrefix = folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator;
                        // The equals case covers an entry that names the demo folder itself. Its
                        // mkdirs then has nothing to create.
                        if (StringsKt.startsWith(cp, folderPrefix, false) || cp.equals(folderPath)) {
                            if (entry.isDirectory()) {
                                newFile.mkdirs();
                            } else {
                                File parent = newFile.getParentFile();
                                if (parent != null) {
                                    // Parents are created for each file because the archive may
                                    // list a file before its directory, or without it.
                                    parent.mkdirs();
                                }

                                FileOutputStream os = new FileOutputStream(newFile);

                                while (true) {
                                    // read returns -1 at the end of the current entry, so this
                                    // loop copies exactly one entry.
                                    int len = demoData.read(buffer);
                                    if (len <= 0) {
                                        break;
                                    }

                                    os.write(buffer, 0, len);
                                }
                                os.close();
                            }
                        }
                        entry = demoData.getNextEntry();
                    }
                    demoData.closeEntry();
                } catch (Throwable throwable) {
                    CloseableKt.closeFinally(demoData, throwable);
                    throw throwable;
                }
                CloseableKt.closeFinally(demoData, null);

                // The version is stored only after the whole archive is extracted. Any failure
                // skips this, so extraction is tried again on the next call.
                AppContext.putIntPreference(1, "DEMO_VERSION");
                Log.i("FileUtils", "exchangeDemoData: success");
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("FileUtils", "exchangeDemoData: error " + e.getMessage());
            }
        }

        // Only subfolders holding a sleepData.json are returned. The result is null only when the
        // folder cannot be listed, and it may be empty.
        demoFiles = demoFolder.listFiles();
        if (demoFiles != null) {
            folders = new ArrayList<>();
            for (File folderItem : demoFiles) {
                File dataFile = null;
                if (folderItem.isDirectory()) {
                    File[] children = folderItem.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            // The name must match exactly, including case, so another file name
                            // leaves the folder out.
                            if (Intrinsics.areEqual(child.getName(), "sleepData.json")) {
                                dataFile = child;
                                break;
                            }
                        }
                    }
                }

                if (dataFile != null) {
                    // The night folder is added, not its sleepData.json file.
                    folders.add(folderItem);
                }
            }
        }

        return folders;
    }
}
