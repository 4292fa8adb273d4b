/*
 * Recursive file helpers for whole folders and zip archives: deleteFolder removes a directory
 * tree, zipFolder streams every file under a folder into a caller-owned ZipOutputStream, and unzip
 * extracts an archive file into a target folder. zipFolder neither opens nor closes the output
 * stream, so the caller must finish and close it after the call. unzip opens its own input stream
 * from the archive file.
 */
package app.auth;

import kotlin.io.CloseableKt;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class ZipUtils {
    public static final String TAG = ZipUtils.class.getSimpleName();

    /**
     * Deletes children before the folder itself, because a directory delete only succeeds once it
     * is empty. A missing path counts as success, and any exception is printed and turned into
     * false.
     */
    public static boolean deleteFolder(File file) {
        try {
            if (file.exists()) {
                File[] files = file.listFiles();
                // listFiles gives null for a plain file or an unreadable directory; an empty array
                // skips the loop so the path itself is still deleted.
                if (files == null) {
                    files = new File[0];
                }
                for (File file2 : files) {
                    if (file2.isFile()) {
                        file2.delete();
                    } else if (file2.isDirectory()) {
                        deleteFolder(file2);
                    }
                }
                // Only this final delete decides the result, so a child that could not be removed
                // shows up as false here because the folder is still not empty.
                return file.delete();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Entry names are parentPath, a slash, then the relative path. For example, with parentPath
     * "backup" and a file a/b.txt under the folder, the entry is "backup/a/b.txt". Directories get
     * no entries of their own, so empty folders are not stored. An unlistable folder adds nothing.
     */
    public static void zipFolder(File file, String parentPath, ZipOutputStream zipOutputStream) throws IOException {
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        for (File file2 : files) {
            if (file2.isDirectory()) {
                zipFolder(file2, parentPath + "/" + file2.getName(), zipOutputStream);
            } else {
                ZipEntry zipEntry = new ZipEntry(parentPath + "/" + file2.getName());
                zipOutputStream.putNextEntry(zipEntry);
                try {
                    FileInputStream fileInputStream = new FileInputStream(file2);
                    try {
                        // Copies in 1 KB chunks until read returns -1 at the end of the file.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = fileInputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            } else {
                                zipOutputStream.write(buffer, 0, read);
                            }
                        }
                    } catch (Throwable th) {
                        // On a failed copy, the file stream is closed with the failure attached
                        // before it is rethrown.
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(fileInputStream, th);
                        }
                    }
                    CloseableKt.closeFinally(fileInputStream, null);
                } finally {
                    // The entry is closed whether or not the copy threw, so the stream is not left
                    // inside a half-written entry.
                    zipOutputStream.closeEntry();
                }
            }
        }
    }

    /**
     * Entries are read in archive order. Directory entries are created, and file entries are
     * written with their parent folders made first. An existing file at the same path is
     * overwritten, because FileOutputStream truncates it.
     */
    public static void unzip(File file, File folder) throws IOException {
        byte[] buffer = new byte[1024];
        ZipInputStream bufferedInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)));
        while (true) {
            ZipEntry nextEntry = bufferedInputStream.getNextEntry();
            if (nextEntry == null) {
                // getNextEntry returns null once the archive has no more entries, which ends
                // extraction.
                bufferedInputStream.closeEntry();
                bufferedInputStream.close();
                return;
            }
            File file2 = new File(folder, nextEntry.getName());
            String canonicalPath = file2.getCanonicalPath();
            Intrinsics.checkNotNullExpressionValue(canonicalPath, "getCanonicalPath(...)");
            String canonicalPath2 = folder.getCanonicalPath();
            Intrinsics.checkNotNullExpressionValue(canonicalPath2, "getCanonicalPath(...)");
            // entries that resolve outside the target folder are skipped
            String folderPrefix = canonicalPath2.endsWith(File.separator) ? canonicalPath2 : canonicalPath2 + File.separator;
            // Canonical paths resolve ".." and links. For example, folder /data/x with entry
            // "../y" resolves to /data/y, which lacks the prefix "/data/x/" and is dropped. The
            // trailing separator stops a sibling such as /data/xy from matching.
            if (StringsKt.startsWith(canonicalPath, folderPrefix, false) || canonicalPath.equals(canonicalPath2)) {
                if (nextEntry.isDirectory()) {
                    file2.mkdirs();
                } else {
                    File parentFile = file2.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    while (true) {
                        // ZipInputStream.read only returns bytes of the current entry and gives -1
                        // at that entry's end, so each file gets exactly its own data.
                        int count = bufferedInputStream.read(buffer);
                        if (count <= 0) {
                            break;
                        } else {
                            fileOutputStream.write(buffer, 0, count);
                        }
                    }
                    fileOutputStream.close();
                }
            }
        }
    }
}
