/*
 * Stand-in for the channel SDK's Application base class.
 */
package com.shsyuc;

import android.app.Application;

public class GameApplication extends Application {
    private static GameApplication current;

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
    }

    public static GameApplication getCurrent() {
        return current;
    }
}
