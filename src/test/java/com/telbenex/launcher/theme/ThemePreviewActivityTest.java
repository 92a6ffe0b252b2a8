/*
 * Drives ThemePreviewActivity through its apply flow. Pressing apply shows the detail view and
 * puts a ProtocolView asking for consent on top of the preview container. In the default locale a
 * dialog also appears; German and Italian locales get the dialog only from the ProtocolView's
 * agree button. Agreeing stores consent in the isFirstLauncher preferences and removes the
 * ProtocolView after a delay. Back is refused while a ProtocolView is shown.
 */
package com.telbenex.launcher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cm.base.infoc.InfocManager;
import com.cm.base.infoc.config.ReportState;
import com.launcher.theme3d.t600000930.R;
import com.telbenex.base.theme.BuildInfo;
import com.telbenex.base.util.AppFlags;
import com.telbenex.launcher.common.util.LauncherState;
import com.telbenex.launcher.theme.base.DataCollectionActivity;
import com.telbenex.launcher.theme.base.ThemeHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class ThemePreviewActivityTest {
    private ThemePreviewActivity activity;

    /**
     * Builds a new activity for each test, through create, start and resume.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ThemePreviewActivity.class).setup().get();
    }

    private FrameLayout container() {
        return activity.getPreviewContainer();
    }

    private AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks the dialog's positive button and runs the work that posts. It then moves the clock
     * 300 ms so the delayed removal of the ProtocolView runs as well.
     */
    private void agree() {
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void appStartRunsThroughHolderStateStatisticsAndFlag() {
        ThemeApplication app = (ThemeApplication) RuntimeEnvironment.getApplication();
        assertSame(app, ThemeHolder.getApplication());
        assertSame(app, AppRegistry.getInstance().getApplication());
        assertTrue(LauncherState.hasState(app));
        // The suffix matches the version shown on screen, 1.0.
        assertEquals("1.0", LauncherState.getSuffix());
        assertEquals(BuildInfo.BUILD_NUMBER, InfocManager.getChannel());
        assertEquals(app.getPackageName(), InfocManager.getOptions().getClientInfo().packageName);
        // the flag is read before a first start sets it
        assertEquals(ReportState.CLOSED, InfocManager.getReportState());
        assertTrue(AppFlags.isEnabled(app));
    }

    @Test
    public void screenShowsIconNameAndPreviews() {
        ImageView icon = (ImageView) activity.findViewById(R.id.theme_icon);
        assertEquals(R.drawable.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.theme_name)).getText().toString());
        LinearLayout previews = (LinearLayout) activity.findViewById(R.id.theme_previews);
        assertEquals(2, previews.getChildCount());
        assertEquals(R.drawable.launcher_preview2,
                shadowOf(((ImageView) previews.getChildAt(1)).getDrawable()).getCreatedFromResId());
        assertTrue(activity.isPreviewReady());
    }

    @Test
    public void applyBindsDetailAgreeingRemovesTheProtocolViewAndTheDetailOpensPrivacy() {
        activity.findViewById(R.id.theme_apply).performClick();

        View detail = activity.findViewById(R.id.theme_detail);
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertEquals("3D Theme", ((TextView) detail.findViewById(R.id.detail_name)).getText().toString());
        assertEquals("1.0", ((TextView) detail.findViewById(R.id.detail_version)).getText().toString());
        assertEquals("Telbenex", ((TextView) detail.findViewById(R.id.detail_author)).getText().toString());
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.detail_previews)).getChildCount());
        // The ProtocolView is added last, so it is the topmost child of the preview container.
        assertTrue(container().getChildAt(container().getChildCount() - 1) instanceof ProtocolView);
        assertTrue(latestDialog().isShowing());

        agree();
        // Consent is stored under isAgreeEuropeUnionProtocol, the same key the privacy screen's
        // revoke removes.
        assertTrue(activity.getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE).getBoolean("isAgreeEuropeUnionProtocol", false));
        assertEquals(1, container().getChildCount());
        assertTrue(activity.isPreviewReady());

        detail.findViewById(R.id.detail_privacy).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(DataCollectionActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(DataCollectionActivity.FROM_DETAIL, privacy.getStringExtra(DataCollectionActivity.EXTRA_FROM));
    }

    @Test
    public void eachProtocolViewIsRemovedByItsOwnAnswerWhenApplyIsPressedAgain() {
        View apply = activity.findViewById(R.id.theme_apply);
        apply.performClick();
        // Index 1 is the ProtocolView above the preview. Pressing apply again adds another view
        // before the first one's delayed removal, yet the first still leaves once the 300 ms pass.
        View first = container().getChildAt(1);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        apply.performClick();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(first.getParent());

        // With the first one gone, the second ProtocolView sits at index 1. Its disagree button
        // removes it at once, leaving the preview and the third view added by the last apply.
        View second = container().getChildAt(1);
        apply.performClick();
        second.findViewById(R.id.agreement_disagree).performClick();
        assertNull(second.getParent());
        assertEquals(2, container().getChildCount());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void europeanUserIsAskedOnlyFromTheProtocolViewAndMayDisagree() {
        activity.findViewById(R.id.theme_apply).performClick();
        // In this locale, apply opens no dialog of its own.
        assertNull(ShadowDialog.getLatestDialog());

        ProtocolView protocol = (ProtocolView) container().getChildAt(1);
        protocol.findViewById(R.id.agreement_agree).performClick();
        assertTrue(latestDialog().isShowing());

        latestDialog().dismiss();
        // Disagree removes the ProtocolView once the posted work runs, leaving only the preview.
        protocol.findViewById(R.id.agreement_disagree).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, container().getChildCount());
    }

    @Test
    @Config(qualifiers = "it-rIT")
    public void europeanUserLeavesBeforeApplyAndAfterDisagreeingButNotWhileAsked() {
        // Before apply, back finishes at once; it is refused only while a ProtocolView is shown.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(ThemePreviewActivity.class).setup().get();
        activity.findViewById(R.id.theme_apply).performClick();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        container().getChildAt(1).findViewById(R.id.agreement_disagree).performClick();
        ShadowLooper.idleMainLooper();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backIsRefusedWhileTheProtocolViewCoversThePreview() {
        activity.findViewById(R.id.theme_apply).performClick();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        agree();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onFinishFinishesEveryOpenActivity() {
        Activity other = Robolectric.buildActivity(PlaceholderActivityOne.class).setup().get();
        // onFinish reaches every open activity, including ones other than the preview screen.
        new ThemeHolder().onFinish();
        assertTrue(activity.isFinishing());
        assertTrue(other.isFinishing());
    }
}
