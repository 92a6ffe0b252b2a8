/*
 * Stand-in for the statistics SDK's manager. There is no statistics server here: it keeps what it
 * is set up with and, while the report state is open, keeps each report it is handed as
 * "table:key=value&key=value" instead of sending it.
 */
package com.cm.base.infoc;

import android.content.Context;

import com.cm.base.infoc.config.InfocOptions;
import com.cm.base.infoc.config.ReportState;

import java.util.ArrayList;
import java.util.List;

public class InfocManager {
    private static boolean debug;
    private static String serverUrl;
    private static ReportState reportState = ReportState.CLOSED;
    private static String product;
    private static String channel;
    private static int productId;
    private static InfocOptions options;
    private static final List<String> reports = new ArrayList<>();

    public static void setDebug(boolean debug) {
        InfocManager.debug = debug;
    }

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public static void setReportState(Context context, ReportState state) {
        reportState = state;
    }

    public static ReportState getReportState() {
        return reportState;
    }

    public static void init(Context context, String productName, String channelId, int id,
            InfocOptions infocOptions) {
        product = productName;
        channel = channelId;
        productId = id;
        options = infocOptions;
    }

    public static void updateChannel(Context context, String channelId) {
        channel = channelId;
    }

    public static String getChannel() {
        return channel;
    }

    public static InfocOptions getOptions() {
        return options;
    }

    /** Keeps the report while the report state is open; returns whether it was kept. */
    public static boolean report(String table, String data) {
        if (reportState != ReportState.OPEN) {
            return false;
        }
        reports.add(table + ":" + data);
        return true;
    }

    public static List<String> getReports() {
        return reports;
    }
}
