package com.telbenex.launcher.theme.base.view;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that asks the user to confirm; its content view is set by the caller.
 */
public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context) {
        super(context);
    }
}
