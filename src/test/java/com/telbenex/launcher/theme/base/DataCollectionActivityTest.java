/*
 * Tests the privacy data screen, which is opened with an EXTRA_FROM value and reports statistics
 * strings to InfocManager. Before each test reporting is switched on and the report list cleared,
 * so each list holds only this screen's reports. The first report is the showcase report sent on
 * opening. Revoking asks through a dialog. Keeping the data closes the dialog, while revoking
 * removes the stored consent, disables AppFlags and finishes the activity.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.TextView;

import com.cm.base.infoc.InfocManager;
import com.cm.base.infoc.config.ReportState;
import com.telbenex.base.util.AppFlags;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionActivityTest {

    @Before
    public void setUp() {
        InfocManager.getReports().clear();
        InfocManager.setReportState(RuntimeEnvironment.getApplication(), ReportState.OPEN);
    }

    /**
     * Builds the screen with the given origin; a null origin is allowed and is used by the back
     * test.
     */
    private DataCollectionActivity open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataCollectionActivity.class)
                .putExtra(DataCollectionActivity.EXTRA_FROM, from);
        return Robolectric.buildActivity(DataCollectionActivity.class, intent).setup().get();
    }

    @Test
    public void revokeAsksOnceKeepClosesAndRevokeClearsConsentAndFinishesTheApp() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("isAgreeEuropeUnionProtocol", true).apply();
        DataCollectionActivity activity = open(DataCollectionActivity.FROM_DETAIL);
        TextView title = (TextView) activity.findViewById(R.id.k_title).findViewById(R.id.k_title_text);
        assertEquals("Privacy data", title.getText().toString());

        // Two quick clicks produce only one click report, so the second click while the dialog is
        // up adds nothing.
        activity.findViewById(R.id.ll_europe_revoke).performClick();
        activity.findViewById(R.id.ll_europe_revoke).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button, which keeps the data, starts out selected.
        assertTrue(dialog.findViewById(R.id.btn_positive).isSelected());
        assertEquals(List.of("beautify_privacy:showcase=0",
                "beautify_privacy:showcase=0&place=1&click=1"), InfocManager.getReports());

        dialog.findViewById(R.id.btn_positive).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The earlier dialog reference is reused, so a second revoke is expected to show that same
        // dialog again.
        activity.findViewById(R.id.ll_europe_revoke).performClick();
        dialog.findViewById(R.id.btn_negative).performClick();
        // Revoking removes the consent key entirely instead of setting it to false.
        assertFalse(prefs.contains("isAgreeEuropeUnionProtocol"));
        assertFalse(AppFlags.isEnabled(RuntimeEnvironment.getApplication()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteDataOpensTheWebPageScreen() {
        DataCollectionActivity activity = open(DataCollectionActivity.FROM_RESULT);
        activity.findViewById(R.id.ll_europe_delete).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // Both extras are empty strings, not missing.
        assertEquals("", started.getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals("", started.getStringExtra(WebViewActivity.EXTRA_TITLE));
        // Index 1, because index 0 is the showcase report sent on opening.
        assertEquals("beautify_privacy:showcase=0&place=2&click=2", InfocManager.getReports().get(1));
    }

    @Test
    public void backReportsAndTheTitleBarBackFinishes() {
        DataCollectionActivity activity = open(null);
        // The back key and the title bar's back button each add their own click report, 3 and then
        // 4, after the opening report.
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        activity.findViewById(R.id.k_title_back).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(List.of("beautify_privacy:showcase=0",
                "beautify_privacy:showcase=0&place=2&click=3",
                "beautify_privacy:showcase=0&place=2&click=4"), InfocManager.getReports());
    }
}
