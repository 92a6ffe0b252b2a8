/*
 * Plain Activity subclass whose onCreate only defers to the platform; it adds no behavior of its
 * own.
 */
package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class BaseActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
