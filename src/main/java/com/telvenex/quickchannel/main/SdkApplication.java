/*
 * Application subclass that leaves all startup work to GameApplication.
 */
package com.telvenex.quickchannel.main;

import com.shsyuc.GameApplication;

public class SdkApplication extends GameApplication{
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
