package com.telbenex.launcher.theme.base.stats;

import android.content.Context;

import com.cm.base.infoc.InfocManager;
import com.telbenex.base.theme.BuildInfo;
import com.telbenex.base.util.AppFlags;
import com.telbenex.launcher.theme.base.ThemeHolder;

/**
 * Hands the theme's statistics reports to the statistics SDK.
 */
public class BeautifyStatsReporter {
    private static final BeautifyStatsReporter INSTANCE = new BeautifyStatsReporter();

    private boolean started;

    public static BeautifyStatsReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Reports are handed on only after start.
     */
    public void start() {
        started = true;
    }

    /**
     * Whether the user lets the app report statistics.
     */
    public static boolean isEnabled() {
        return AppFlags.isEnabled(ThemeHolder.getApplication());
    }

    public static String getChannelId(Context context) {
        return BuildInfo.BUILD_NUMBER;
    }

    /**
     * @param realtime whether the report is meant to go out at once rather than in the next batch;
     *                 the statistics SDK here keeps every report alike.
     * @param table the report's table.
     * @param pairs keys and values, alternating.
     * @return whether the statistics SDK kept the report.
     */
    public static boolean report(boolean realtime, String table, String... pairs) {
        if (!INSTANCE.started) {
            return false;
        }
        StringBuilder data = new StringBuilder();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (data.length() > 0) {
                data.append('&');
            }
            data.append(pairs[i]).append('=').append(pairs[i + 1]);
        }
        return InfocManager.report(table, data.toString());
    }
}
