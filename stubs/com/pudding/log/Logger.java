/*
 * Stand-in for the hot-fix library's logger.
 */
package com.pudding.log;

import android.util.Log;

public class Logger {
    public static void e(String msg) {
        Log.e("PUD", String.valueOf(msg));
    }
}
