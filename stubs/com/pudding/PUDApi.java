/*
 * Stand-in for the hot-fix library's entry point: log switches and the class-loading hook.
 */
package com.pudding;

import android.app.Application;
import android.content.Context;

public class PUDApi {
    private static boolean logEnabled;
    private static Context hooked;

    public static void initLog(Application application, boolean enable, boolean writeFile) {
        logEnabled = enable;
    }

    public static void initHook(Context context) {
        hooked = context;
    }
}
