/*
 * Keeps a single reference to the Activity last marked as resumed. setResumedActivity overwrites
 * it, and clearResumedActivity sets it to null no matter which Activity was stored.
 */
package com.seltemex.gamesdk.manager;

import android.app.Activity;

/**
 * 记录当前处于前台的 Activity
 */
public class ForegroundActivityManager {
    private static ForegroundActivityManager instance;
    private Activity resumed;

    public static ForegroundActivityManager getInstance() {
        if (instance == null) {
            instance = new ForegroundActivityManager();
        }
        return instance;
    }

    public void setResumedActivity(Activity activity) {
        resumed = activity;
    }

    public void clearResumedActivity() {
        resumed = null;
    }
}
