/*
 * Holds one process-wide instance that keeps the application context. setAppContext must run
 * before getAppContext is used, because getAppContext returns null until then.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

public class SdkCoreData {

    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    /**
     * The library's start: the game hands in its context once, and the application context of it
     * is kept.
     */
    public void setAppContext(Context context) {
        // Only the application context is stored, so the singleton never keeps an activity that
        // was passed in. A null context throws here.
        appContext = context.getApplicationContext();
    }

    public Context getAppContext() {
        return appContext;
    }
}
