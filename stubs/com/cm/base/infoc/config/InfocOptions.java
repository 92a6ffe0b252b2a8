/*
 * Stand-in for the statistics SDK's options: keeps the client information it is given.
 */
package com.cm.base.infoc.config;

import android.content.Context;

import com.telbenex.launcher.common.util.ClientInfo;

public class InfocOptions {
    private final Context context;
    private ClientInfo clientInfo;

    public InfocOptions(Context context) {
        this.context = context;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }
}
