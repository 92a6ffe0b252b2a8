/*
 * Extracts every entry of a zip file into a folder and reports progress through a listener. Each
 * path is checked with ThemeUtils before anything is written. Any exception while opening,
 * checking or copying is logged and turns into RESULT_FAILED.
 */
package com.telbenex.base.util;

import com.telbenex.launcher.theme.base.ThemeUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unzips with progress, entry by entry.
 */
public class ZipUtils {
    private static final String TAG = "ZipUtils";
    public static final int RESULT_OK = 0;
    public static final int RESULT_CANCELLED = 1;
    public static final int RESULT_FAILED = -1;

    /**
     * Callbacks for one run: onStart once after the folder is ready, isCancelled before each
     * entry, and onProgress after each entry.
     */
    public interface UnzipListener {
        void onStart();

        void onProgress(int pos, int max);

        boolean isCancelled();
    }

    /**
     * Unzips file into folder; no entry is written outside it.
     *
     * @return RESULT_OK, RESULT_CANCELLED when the listener cancels, or RESULT_FAILED.
     */
    public static int unzip(String file, String folder, UnzipListener listener) {
        try (ZipFile zipFile = new ZipFile(file)) {
            // The trailing separator lets directory entries be joined by plain concatenation, e.g.
            // /files/theme/ plus a/ gives /files/theme/a/.
            folder = ThemeUtils.prepareDir(folder).getAbsolutePath() + File.separator;
            listener.onStart();
            // size counts every entry, directories included, so pos reaches max only with the last
            // entry.
            int max = zipFile.size();
            int pos = 0;
            byte[] buffer = new byte[1024];
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                // Cancellation is checked before each entry, so entries already written stay on
                // disk when RESULT_CANCELLED comes back.
                if (listener.isCancelled()) {
                    return RESULT_CANCELLED;
                }
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory()) {
                    File dir = new File(folder + entry.getName());
                    ThemeUtils.checkInsideFolder(folder, dir);
                    dir.mkdirs();
                } else {
                    // The raw name is checked first, and the file that createEntryFile returns is
                    // checked again before it is opened.
                    ThemeUtils.checkInsideFolder(folder, new File(folder, entry.getName()));
                    File entryFile = ThemeUtils.createEntryFile(folder, entry.getName());
                    ThemeUtils.checkInsideFolder(folder, entryFile);
                    // Both streams close even when copying throws; the exception then reaches the
                    // outer catch.
                    try (InputStream input = zipFile.getInputStream(entry);
                            OutputStream output = new BufferedOutputStream(new FileOutputStream(entryFile))) {
                        int count;
                        while ((count = input.read(buffer)) != -1) {
                            output.write(buffer, 0, count);
                        }
                    }
                }
                // The pre-increment gives progress counted from 1, e.g. 1 of 3 after the first
                // entry.
                listener.onProgress(++pos, max);
            }
            return RESULT_OK;
        } catch (Exception e) {
            LogUtils.e(TAG, "Exception", e);
            return RESULT_FAILED;
        }
    }
}
