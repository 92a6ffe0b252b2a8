/*
 * Application that starts analytics, launcher-state handling and networking when the process
 * starts, and tracks created activities so they can be closed together. onCreate registers it as
 * the ThemeHolder finish listener and as its own lifecycle observer. onActivityCreated and
 * onActivityDestroyed keep the activities list in creation order, and onFinish walks that list
 * backwards, finishing each entry. The static instance is set at the start of onCreate.
 */
package com.telbenex.launcher.theme;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cm.base.infoc.InfocManager;
import com.cm.base.infoc.config.InfocOptions;
import com.cm.base.infoc.config.ReportState;
import com.cm.depends.InfocDepends;
import com.cm.kinfoc.client.KInfocClientImpl;
import com.telbenex.base.util.AppFlags;
import com.telbenex.base.volley.VolleyManager;
import com.telbenex.launcher.common.util.ClientInfo;
import com.telbenex.launcher.common.util.LauncherState;
import com.telbenex.launcher.common.util.StartupTasks;
import com.telbenex.launcher.theme.base.OnFinishListener;
import com.telbenex.launcher.theme.base.ThemeHolder;
import com.telbenex.launcher.theme.base.stats.BeautifyStatsReporter;

import java.util.LinkedList;
import java.util.List;

public class ThemeApplication extends Application implements Application.ActivityLifecycleCallbacks,
        OnFinishListener {

    private static ThemeApplication instance;
    /**
     * Activities that have been created but not yet destroyed, oldest first; added on create,
     * removed on destroy.
     */
    private List<Activity> activities = new LinkedList<Activity>();

    private void initAnalytics() {
        KInfocClientImpl.setDepends(new InfocDepends());
        BeautifyStatsReporter.getInstance().start();
        InfocManager.setDebug(false);
        InfocManager.setServerUrl("http://stats.example");
        boolean reportEnabled = BeautifyStatsReporter.isEnabled();
        // The report state is set before InfocManager.init is called, and it is open only when
        // BeautifyStatsReporter.isEnabled() returns true.
        InfocManager.setReportState(getApplicationContext(), reportEnabled ? ReportState.OPEN : ReportState.CLOSED);
        InfocOptions options = new InfocOptions(getApplicationContext());
        options.setClientInfo(ClientInfo.fromContext(getApplicationContext()));
        InfocManager.init(this, "beautify_public", BeautifyStatsReporter.getChannelId(getApplicationContext()), 74, options);
        AppRegistry.getInstance().register(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        ThemeHolder.setListener(this);
        // Registered in onCreate, before the process creates any activity, so the list sees each
        // one.
        registerActivityLifecycleCallbacks(this);
        checkLauncherState();
        initAnalytics();
        StartupTasks.run();
        // Short-circuit: refreshState runs here only when a state already exists, so flags are
        // enabled on a first run or when refreshState returns true.
        if (!LauncherState.hasState(this)
            || LauncherState.refreshState(this)) {
            AppFlags.setEnabled(this, true);
        }
        LauncherState.init(this);
        VolleyManager.init(this);
    }

    public void checkLauncherState() {
        if (LauncherState.hasState(this)) {
            LauncherState.refreshState(this);
        }
    }

    @Override
    public void onFinish() {
        // Finish the most recently created activities first
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
