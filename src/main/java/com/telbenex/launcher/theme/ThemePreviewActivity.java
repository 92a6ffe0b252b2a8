/*
 * Theme detail screen that feeds the base activity's hooks with this package's name, icon, preview
 * drawables and a composed theme name, and passes user actions to a presenter. onCreate picks a
 * StandardThemeDetail or a PreviewThemeDetail according to isStandardMode(). Apply clicks call the
 * presenter's bindDetail, download clicks call its onHide, and back presses go through only when
 * it asks for a protocol prompt. It also offers helpers that check a file path, the network and
 * the root asset folder.
 */
package com.telbenex.launcher.theme;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.cm.base.infoc.InfocManager;
import com.telbenex.base.util.StringUtil;
import com.telbenex.launcher.common.util.LauncherState;
import com.telbenex.launcher.theme.base.BaseThemeActivity;
import com.telbenex.launcher.theme.base.stats.BeautifyStatsReporter;
import com.telbenex.launcher.theme.base.view.ThemeDetail;
import com.launcher.theme3d.t600000930.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ThemePreviewActivity extends BaseThemeActivity {
    private static final String placeholderTextOne = "";

    private static final String placeholderTextTwo = "";

    private static final String placeholderTextThree = "";

    private AbstractThemeDetail presenter;

    private AbstractThemeDetail getPresenter() {
        return presenter;
    }

    @Override
    public void onBackPressed() {
        // When needsProtocolPrompt() returns false, the back press is consumed and the activity
        // stays open.
        if (getPresenter().needsProtocolPrompt()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is assigned before super.onCreate, so it already exists if the base
        // onCreate calls back into any hook here.
        presenter = isStandardMode() ? new StandardThemeDetail(this) : new PreviewThemeDetail(this);
        super.onCreate(savedInstanceState);

        // Runs after the base setup and refreshes the analytics channel with the current channel
        // id.
        InfocManager.updateChannel(getApplicationContext(), BeautifyStatsReporter.getChannelId(getApplicationContext()));
    }

    @Override
    protected String getSubtitle() {
        return "";
    }

    @Override
    protected String getPackageId() {
        return getPackageName();
    }

    public boolean fileExists(String path) {
        return new File(path).exists();
    }

    @Override
    protected String getThemeName() {
        // Joins the resolved forms of the first two constants with LauncherState's suffix, in that
        // order.
        return StringUtil.resolve(placeholderTextOne) + StringUtil.resolve(
                placeholderTextTwo ) + LauncherState.getSuffix();
    }

    ThemeDetail getThemeDetail() {
        return themeDetail;
    }

    @Override
    protected Drawable getPreviewImage() {
        return getResources().getDrawable(R.drawable.launcher_preview3);
    }

    @Override
    protected void onApplyClicked() {
        presenter.bindDetail();
    }

    @Override
    protected List<Drawable> getPreviewImages() {
        List<Drawable> list = new ArrayList<Drawable>();
        // Returned in the order preview1, then preview2.
        list.add(getResources().getDrawable(R.drawable.launcher_preview1));
        list.add(getResources().getDrawable(R.drawable.launcher_preview2));
        return list;
    }

    @Override
    protected void onDownloadClicked() {
        presenter.onHide();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // With no active network the result is null, so this returns false; a network that is
        // still connecting counts as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public boolean hasAsset(String fileName) {
        if (TextUtils.isEmpty(fileName)) return false;
        AssetManager assetManager = getAssets();
        try {
            // Only the root asset folder is listed, so names inside subfolders or given with a
            // path never match, and the comparison is exact and case-sensitive.
            String assetList[] = assetManager.list("");

            for (int i = 0; i < assetList.length; i++) {
                if (fileName.equals(assetList[i])) return true;
            }
        } catch (IOException ie) {
            ie.printStackTrace();
            // A listing failure is logged and treated as the asset being absent.
            return false;
        }
        return false;
    }

    @Override
    protected boolean supportsPreview() {
        return true;
    }

    @Override
    protected int getIconResId() {
        return R.drawable.ic_launcher;
    }
}
