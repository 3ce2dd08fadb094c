/*
 * Tracks each activity created after init, in creation order, so other code can get the newest one
 * as a Context. init registers lifecycle callbacks that add an activity when it is created and
 * remove it when it is destroyed. getTopActivityOrApp returns the last one added, or the
 * Application when none is alive. init has to run in Application.onCreate before any activity
 * starts.
 */
package com.valletix.jxqh.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * 记录打开的Activity，供Toast等取得当前页面
 */
public class ActivityManager {

    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
        // Clearing first keeps a repeated init from leaving stale entries.
        ACTIVITIES.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }
        });
    }

    public static Context getTopActivityOrApp() {
        // This is the newest activity not yet destroyed; resume is not tracked, so it may differ
        // from whichever activity has focus.
        return ACTIVITIES.isEmpty() ? sApp : ACTIVITIES.getLast();
    }
}
