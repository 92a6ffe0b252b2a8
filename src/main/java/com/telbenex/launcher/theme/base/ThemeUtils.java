package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cmcm.gl.view.GLView;
import com.cmcm.gl.view.GLViewTreeObserver;
import com.telbenex.base.util.LogUtils;
import com.telbenex.base.util.PathUtils;
import com.telbenex.base.util.ThreadUtils;
import com.telbenex.base.util.ZipUtils;
import com.telbenex.launcher.theme.base.stats.BeautifyStatsReporter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Some utils for theme.
 */
public class ThemeUtils {
    /**
     * Log tag for failures in this class.
     */
    private static final String TAG = "ThemeUtils";
    /**
     * From this SDK level on, the installer is given a content URI rather than a file URI.
     */
    private static final int FILE_PROVIDER_SDK = Build.VERSION_CODES.N;

    /**
     * Make sure the directory exists.
     * @param dirPath the directory to prepare
     * @return the dir
     */
    public static File prepareDir(String dirPath) {
        File dir = new File(dirPath);
        if (dir.isFile()) {
            dir.delete();
            return dir;
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * install theme by the zip file
     *
     * @param fileName The input zip file.
     * @param callback The callback which is notified of the start, the progress and the completion.
     */
    public static void installTheme(final Context context, String fileName, final ThemeInstallCallback callback) {
        // deploy theme files.
        if (callback != null) {
            callback.onStart();
        }

        File themeFolder = PathUtils.getDir(context, PathUtils.getThemeDirName());
        PathUtils.prepare();
        File buildFolder = new File(themeFolder, PathUtils.getBuildDirName());
        String buildFolderName = buildFolder.getAbsolutePath();
        int retCode = ZipUtils.unzip(fileName, buildFolderName, new ZipUtils.UnzipListener() {
            @Override
            public void onProgress(int pos, int max) {
                if (callback != null) {
                    // Maps extraction onto 0 to 95, e.g. pos 50 of max 200 gives 23.75. A max of 0
                    // gives NaN or Infinity.
                    callback.onProgress(pos * 95f / max);
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public boolean isCancelled() {
                if (callback != null) {
                    return callback.isCancelled();
                }
                return false;
            }
        });
        // Only RESULT_FAILED counts as failure here; any other code goes straight to completion.
        if (retCode == ZipUtils.RESULT_FAILED) {
            // if not succeed, delete the files.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast toast = Toast.makeText(
                            context,
                            R.string.launcher_failed_retry_notification,
                            Toast.LENGTH_SHORT);
                    toast.show();
                }
            });
            // Removes the half-written build folder so the next install starts from an empty one.
            if (buildFolder != null && buildFolder.exists()) {
                deleteFile(buildFolder);
            }
            BeautifyStatsReporter.report(false, "beautify_theme_detail",
                    "click", "40",
                    "inlet", "2",
                    "context", "1");
            return;
        }

        // Reached only after an unzip that did not fail; cancellation suppresses the final 100
        // and onComplete too.
        if (callback != null && !callback.isCancelled()) {
            callback.onProgress(100f);
            callback.onComplete();
        }
    }

    /**
     * collect all view's children.
     */
    public static void collectChildViews(View view, ArrayList<View> viewList) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup vg = (ViewGroup) view;
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            viewList.add(child);
            collectChildViews(child, viewList);
        }
    }

    /**
     * the utils method to remove layout listener
     */
    public static void removeLayoutListener(GLView mView, GLViewTreeObserver.OnGlobalLayoutListener listener) {
        // Below JELLY_BEAN only the older method name is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } else {
            mView.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        }
    }

    /**
     * delete a node of a directory tree or a file.
     */
    public static void deleteFile(File f) {
        deleteFileTree(f, true);
    }

    /**
     * delete all files in a directory or delete a file.
     *
     * @param deleteRoot true when you want to delete the root directory too, or just false.
     */
    public static void deleteFileTree(File f, boolean deleteRoot) {
        if (f.isFile()) {
            if (deleteRoot) {
                f.delete();
            }
        } else if (f.isDirectory()) {
            File[] delFiles = f.listFiles();
            // listFiles gives null when the folder cannot be read; then only the root delete is
            // tried.
            if (delFiles != null && delFiles.length != 0) {
                for (File child : delFiles) {
                    deleteFile(child);
                }
                if (deleteRoot) {
                    f.delete();
                }
            } else if (deleteRoot) {
                f.delete();
            }

        }
    }

    /**
     * The callback method when install a theme.
     */
    public interface ThemeInstallCallback {

        /**
         * The install process begins.
         */
        void onStart();

        /**
         * The installation is completed.
         */
        void onComplete();

        /**
         * The install progress is updating.
         *
         * @param progress The progress value between 0 to 100, as a float number.
         */
        void onProgress(float progress);

        /**
         * Ask if the installation is cancelled.
         * If returned @true, the decompression will stop at once.
         */
        boolean isCancelled();

        /**
         * Ask if the installation is paused.
         */
        boolean isPaused();
    }

    /**
     * Install apk
     * @param context
     * @return whether intent to install system dialog or not.
     */
    public static boolean installApk(Context context) {
        File themeFolder = PathUtils.getDir(context, PathUtils.getThemeDirName());
        File apkFile = new File(themeFolder, PathUtils.getApkFileName());
        if (apkFile.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= FILE_PROVIDER_SDK) {
                // The authority is the package name plus ".fileProvider"; it must match the
                // provider declared in the manifest.
                Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Lets the installer read the content URI it is handed.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                // Needed because context may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Unzip the file into the folder.
     * @return whether all entries were extracted.
     */
    public static boolean unzip(String file, String folder) {
        boolean success = false;
        ZipFile zipFile = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            // The trailing separator lets entry names be appended directly to build child paths.
            folder = prepareDir(folder).getAbsolutePath() + File.separator;
            zipFile = new ZipFile(file);

            Enumeration<? extends ZipEntry> enu = zipFile.entries();
            final int BUFF_SIZE = 1024;
            byte[] buffer = new byte[BUFF_SIZE];
            int byteCount;
            while (enu.hasMoreElements()) {
                ZipEntry zipEntry = enu.nextElement();
                if (zipEntry.isDirectory()) {
                    // mkdir
                    String dirName = folder + zipEntry.getName();
                    File temp = new File(dirName);
                    checkInsideFolder(folder, temp);
                    temp.mkdirs();
                    continue;
                }

                // unzip file
                checkInsideFolder(folder, new File(folder, zipEntry.getName()));
                File entryFile = createEntryFile(folder, zipEntry.getName());
                checkInsideFolder(folder, entryFile);
                output = new BufferedOutputStream(new FileOutputStream(entryFile));
                input = new BufferedInputStream(zipFile.getInputStream(zipEntry));
                // Copies in chunks of at most 1024 bytes.
                while ((byteCount = input.read(buffer, 0, BUFF_SIZE)) != -1) {
                    output.write(buffer, 0, byteCount);
                }
                input.close();
                output.close();
            } // end of while

            success = true;
            zipFile.close();
            return true;
        } catch (Exception e) {
            LogUtils.e(TAG, "Exception", e);
        } finally {
            // Closes what an exception left open; closing again what was closed does nothing.
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (IOException e) {
                LogUtils.e(TAG, "Exception", e);
            }
        }
        return success;
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The separator suffix keeps
     * a sibling like "/x/theme2" from passing as inside "/x/theme".
     */
    public static void checkInsideFolder(String folder, File target) throws IOException {
        String basePath = new File(folder).getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
            throw new IOException("Zip entry outside of target folder: " + target.getPath());
        }
    }

    public static File createEntryFile(String path, String entryName) {
        String[] names = entryName.split("/");
        File temp = new File(path);
        // An entry name made only of slashes splits to nothing, so the base folder itself is
        // returned.
        if (names.length < 1) {
            return temp;
        }
        for (int i = 0; i < names.length - 1; i++) {
            String name = names[i];
            try {
                // Reads each name's chars as Latin-1 bytes and decodes those bytes as GB2312; on
                // failure the name stays as it was.
                name = new String(name.getBytes("8859_1"), "GB2312");
            } catch (UnsupportedEncodingException e) {
                LogUtils.e(TAG, "Exception", e);
            }
            temp = new File(temp, name);
        }
        if (!temp.exists()) {
            temp.mkdirs();
        }

        String lastName = names[names.length - 1];
        try {
            lastName = new String(lastName.getBytes("8859_1"), "GB2312");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e(TAG, "Exception", e);
        }
        return new File(temp, lastName);
    }
}
