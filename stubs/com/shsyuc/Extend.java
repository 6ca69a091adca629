/*
 * Stand-in for the channel SDK's extended functions: this channel supports none of them.
 */
package com.shsyuc;

import android.app.Activity;

public class Extend {
    private static Extend instance;

    public static Extend getInstance() {
        if (instance == null) {
            instance = new Extend();
        }
        return instance;
    }

    public boolean isFunctionSupported(int functionId) {
        return false;
    }

    public String callFunction(Activity activity, int functionId) {
        return null;
    }

    public int getChannelType() {
        return 0;
    }
}
