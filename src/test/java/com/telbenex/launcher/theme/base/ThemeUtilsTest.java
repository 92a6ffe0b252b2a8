/*
 * Exercises the file work in ThemeUtils inside the app's private folders. installTheme unpacks a
 * theme zip into files/theme/build while a ThemeInstallCallback follows along. installApk offers
 * theme/theme.apk to the installer through a FileProvider content URI. unzip is checked with its
 * guard against entries that leave the target folder, alongside two tree helpers for files and
 * views. Reporting is opened and cleared before each test, so the report from a failed install can
 * be matched exactly.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cm.base.infoc.InfocManager;
import com.cm.base.infoc.config.ReportState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {
    private Application app;
    private File buildFolder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        buildFolder = new File(app.getFilesDir(), "theme/build");
        InfocManager.getReports().clear();
        InfocManager.setReportState(app, ReportState.OPEN);
    }

    /**
     * Takes entry names and texts in turn, so an odd-length list would throw at namesAndTexts[i +
     * 1]. A name ending in / with empty text makes a directory entry.
     */
    private File zip(String... namesAndTexts) throws IOException {
        File file = File.createTempFile("theme", ".zip", app.getCacheDir());
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return file;
    }

    /**
     * Records the order of lifecycle calls and every progress value. isCancelled is fixed per
     * test, and pausing never happens.
     */
    private static class Callback implements ThemeUtils.ThemeInstallCallback {
        final List<String> events = new ArrayList<>();
        final List<Float> progress = new ArrayList<>();
        boolean cancelled;

        @Override public void onStart() { events.add("start"); }
        @Override public void onComplete() { events.add("complete"); }
        @Override public void onProgress(float value) { progress.add(value); }
        @Override public boolean isCancelled() { return cancelled; }
        @Override public boolean isPaused() { return false; }
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void installThemeUnpacksIntoBuildFolderWithRisingProgress() throws Exception {
        Callback callback = new Callback();
        ThemeUtils.installTheme(app, zip("a.txt", "A", "res/b.txt", "B").getPath(), callback);

        assertEquals("A", read(new File(buildFolder, "a.txt")));
        assertEquals("B", read(new File(buildFolder, "res/b.txt")));
        assertEquals(List.of("start", "complete"), callback.events);
        // The two entries share 95 percent of the progress, 47.5 each, so the values are 47.5 and
        // 95 before a final 100 at completion.
        assertEquals(List.of(47.5f, 95f, 100f), callback.progress);
    }

    @Test
    public void cancelledInstallStopsWithoutCompleting() throws Exception {
        Callback callback = new Callback();
        // Cancelled from the start, the install writes no entry and reports neither progress nor
        // completion.
        callback.cancelled = true;
        ThemeUtils.installTheme(app, zip("a.txt", "A").getPath(), callback);

        assertFalse(new File(buildFolder, "a.txt").exists());
        assertEquals(List.of("start"), callback.events);
        assertTrue(callback.progress.isEmpty());
    }

    @Test
    public void brokenZipToastsRemovesFolderAndReportsWithoutCompleting() throws Exception {
        File broken = new File(app.getCacheDir(), "broken.zip");
        Files.write(broken.toPath(), "not a zip".getBytes(StandardCharsets.UTF_8));
        // A leftover file in the build folder shows that a failed install deletes the whole
        // folder, not just what it wrote.
        buildFolder.mkdirs();
        Files.write(new File(buildFolder, "old.txt").toPath(), new byte[] {1});

        Callback callback = new Callback();
        ThemeUtils.installTheme(app, broken.getPath(), callback);

        assertEquals(app.getString(R.string.launcher_failed_retry_notification), ShadowToast.getTextOfLatestToast());
        assertFalse(buildFolder.exists());
        assertEquals(List.of("beautify_theme_detail:click=40&inlet=2&context=1"), InfocManager.getReports());
        assertEquals(List.of("start"), callback.events);
        assertTrue(callback.progress.isEmpty());
    }

    @Test
    public void installApkOffersTheApkThroughTheFileProvider() throws Exception {
        // With no theme/theme.apk under the files folder, there is nothing to offer.
        assertFalse(ThemeUtils.installApk(app));

        File apk = new File(app.getFilesDir(), "theme/theme.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[] {1});
        assertTrue(ThemeUtils.installApk(app));

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The URI is built from the package's fileProvider authority and the path under files. The
        // MIME type is the standard one for an APK.
        assertEquals("content://com.launcher.theme3d.t600000930.fileProvider/theme/theme.apk", intent.getData().toString());
        assertEquals("application/vnd.android.package-archive", intent.getType());
    }

    @Test
    public void unzipPlacesNestedEntriesAndRefusesOnesThatClimbOut() throws Exception {
        File folder = new File(app.getCacheDir(), "out");
        assertTrue(ThemeUtils.unzip(zip("dir/", "", "dir/sub/c.txt", "C").getPath(), folder.getPath()));
        assertEquals("C", read(new File(folder, "dir/sub/c.txt")));

        File other = new File(app.getCacheDir(), "inside");
        // An entry named ../escaped.txt would land beside the target folder; unzip returns false
        // and nothing is written there.
        assertFalse(ThemeUtils.unzip(zip("../escaped.txt", "X").getPath(), other.getPath()));
        assertFalse(new File(app.getCacheDir(), "escaped.txt").exists());
    }

    @Test
    public void deleteFileTreeCanKeepTheRootAndCollectChildViewsGoesDeep() throws Exception {
        File root = new File(app.getCacheDir(), "tree");
        new File(root, "a/b").mkdirs();
        Files.write(new File(root, "a/b/f").toPath(), new byte[] {1});
        // Passing false empties the root, nested folders included, but keeps the root directory
        // itself.
        ThemeUtils.deleteFileTree(root, false);
        assertTrue(root.isDirectory());
        assertEquals(0, root.list().length);

        FrameLayout top = new FrameLayout(app);
        LinearLayout middle = new LinearLayout(app);
        View leaf = new View(app);
        middle.addView(leaf);
        top.addView(middle);
        ArrayList<View> views = new ArrayList<>();
        ThemeUtils.collectChildViews(top, views);
        // Collection goes depth-first with each parent before its children, and the starting view
        // itself is left out.
        assertEquals(List.of(middle, leaf), views);
    }
}
