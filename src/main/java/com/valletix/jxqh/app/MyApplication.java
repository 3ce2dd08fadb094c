/*
 * Sets up PreferenceUtils and ActivityManager when the process starts, before any activity is
 * created, so both are ready for the screens and managers that use them.
 */
package com.valletix.jxqh.app;

import android.app.Application;

import com.valletix.jxqh.manager.ActivityManager;
import com.valletix.jxqh.utils.PreferenceUtils;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceUtils.init(this);
        ActivityManager.init(this);
    }
}
