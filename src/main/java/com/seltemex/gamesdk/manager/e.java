package com.seltemex.gamesdk.manager;

import android.app.Activity;

/**
 * 记录当前处于前台的 Activity
 */
public class e {
    private static e instance;
    private Activity resumed;

    public static e r() {
        if (instance == null) {
            instance = new e();
        }
        return instance;
    }

    public void d(Activity activity) {
        resumed = activity;
    }

    public void t() {
        resumed = null;
    }
}
