/*
 * Screen that lets a user open a data-deletion page or revoke an earlier privacy agreement.
 * Tapping the revoke row opens a confirm dialog. Its revoke button clears the stored agreement,
 * turns AppFlags off and calls ThemeHolder.onFinish; its retain button only dismisses the dialog.
 * Clicks and back actions are reported with a "place" of "1" when the intent's EXTRA_FROM equals
 * FROM_DETAIL, and "2" otherwise. onCreate reads that source before initViews, so every report can
 * use it.
 */
package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbenex.base.util.AppFlags;
import com.telbenex.base.util.StringUtils;
import com.telbenex.base.util.ViewUtils;
import com.telbenex.launcher.theme.base.stats.BeautifyStatsReporter;
import com.telbenex.launcher.theme.base.view.ConfirmDialog;
import com.telbenex.launcher.theme.base.view.KTitle;

public class DataCollectionActivity extends Activity implements View.OnClickListener, KTitle.OnBackListener {

    /**
     * Intent extra naming the caller; any value other than FROM_DETAIL, including none, is
     * reported as place "2".
     */
    public static final String EXTRA_FROM = "from";
    public static final String FROM_DETAIL = "from_detail";
    public static final String FROM_RESULT = "from_result";

    private KTitle titleBar;
    private LinearLayout deleteLayout;
    private LinearLayout revokeLayout;
    private String fromSource;

    private ConfirmDialog confirmDialog;
    private TextView dialogTitleView;
    private Button   revokeButton;
    private Button retainButton;
    private ImageView closeImage;

    private static final String EMPTY = "";

    /**
     * Built once from initViews; both dialog buttons share the activity's onClick, which tells
     * them apart by view identity.
     */
    private void buildRevokeDialog() {
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.setContentView(R.layout.custom_alert_dialog);

        dialogTitleView = (TextView) confirmDialog.findViewById(R.id.title_text);
        dialogTitleView.setText(R.string.theme_revoke_dialog_content);

        // The negative-slot button carries the revoke action and the positive-slot button the
        // retain action.
        revokeButton = (Button) confirmDialog.findViewById(R.id.btn_negative);
        revokeButton.setText(R.string.theme_europe_privacy_revoke_positive);
        revokeButton.setOnClickListener(this);

        retainButton = (Button) confirmDialog.findViewById(R.id.btn_positive);
        retainButton.setText(R.string.theme_europe_privacy_retention_negative);
        retainButton.setOnClickListener(this);

        closeImage = (ImageView) confirmDialog.findViewById(R.id.dialog_iv_close);
        closeImage.setVisibility(View.GONE);

        confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                ViewUtils.setHighlighted(retainButton, true);
            }
        });

        //Don't dismiss dialog when touched outside
        confirmDialog.setCanceledOnTouchOutside(false);

        // Dialog content width is 90% of the screen width, e.g. 1080 px gives 972 px.
        int dialogWidth = getResources().getDisplayMetrics().widthPixels;
        int reqWidth = (int) (0.9f * dialogWidth);
        View dialogContent = confirmDialog.findViewById(R.id.dialog_content);
        ViewGroup.LayoutParams layoutParams = dialogContent.getLayoutParams();
        layoutParams.width = reqWidth;
        dialogContent.setLayoutParams(layoutParams);

        View header = confirmDialog.findViewById(R.id.header_layout);
        header.setVisibility(View.GONE);

    }

    private void initViews() {
        buildRevokeDialog();
        titleBar = (KTitle) findViewById(R.id.k_title);
        titleBar.setTitle(R.string.theme_delete_data_title);
        titleBar.setonBackListener(this);
        deleteLayout = (LinearLayout) findViewById(R.id.ll_europe_delete);
        revokeLayout = (LinearLayout) findViewById(R.id.ll_europe_revoke);
        deleteLayout.setOnClickListener(this);
        revokeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Rows and dialog buttons are routed by reference comparison. The "click" codes are 1 for
        // revoke, 2 for delete, 3 for the back key and 4 for the title back button.
        if (view == revokeLayout) {
            // The guard keeps repeated taps from reporting again or reopening a dialog that is
            // already open.
            if (confirmDialog != null && !confirmDialog.isShowing()) {
                BeautifyStatsReporter.report(true, "beautify_privacy", "showcase", "0", "place", TextUtils.equals(FROM_DETAIL, fromSource) ? "1" : "2", "click", "1");
                confirmDialog.show();
            }
        } else if (view == deleteLayout) {
            BeautifyStatsReporter.report(true, "beautify_privacy", "showcase", "0", "place", TextUtils.equals(FROM_DETAIL, fromSource) ? "1" : "2", "click", "2");
            // The same value is passed as both the page title and the page URL.
            String title = StringUtils.orEmpty(EMPTY);
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra(WebViewActivity.EXTRA_TITLE, title);
            intent.putExtra(WebViewActivity.EXTRA_URL, title);
            startActivity(intent);
        } else if (view == retainButton) {
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
        } else if (view == revokeButton) {
            // remove theme protocol.
            SharedPreferences shared = getSharedPreferences("isFirstLauncher", MODE_PRIVATE);
            // Removing this key makes AbstractThemeDetail treat an EU user as not having agreed;
            // apply writes asynchronously.
            shared.edit().remove("isAgreeEuropeUnionProtocol").apply();
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
            AppFlags.setEnabled(ThemeHolder.getApplication(), false);
            new ThemeHolder().onFinish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_collection);

        fromSource = getIntent().getStringExtra(EXTRA_FROM);

        initViews();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Reported on key release; super still handles the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BeautifyStatsReporter.report(true, "beautify_privacy", "showcase", "0", "place", TextUtils.equals(FROM_DETAIL, fromSource) ? "1" : "2", "click", "3");
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports the screen view, with no place or click values, on every resume.
        BeautifyStatsReporter.report(true, "beautify_privacy", "showcase", "0");
    }

    @Override
    public void onBackClick() {
        BeautifyStatsReporter.report(true, "beautify_privacy", "showcase", "0", "place", TextUtils.equals(FROM_DETAIL, fromSource) ? "1" : "2", "click", "4");
        finish();
    }
}
