/*
 * Forwards every Activity and Application lifecycle callback to one IAppLife implementation chosen
 * by configuration. init asks ConfigManager to build the class named under the IAppLife key, so
 * ConfigManager.init must already have loaded the module file. Each override then passes its
 * arguments unchanged to that instance and adds no logic of its own.
 */
package com.seltemex.gamesdk.b;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.seltemex.gamesdk.face.IAppLife;
import com.seltemex.gamesdk.manager.ConfigManager;

/**
 * 分发到 seltemex_module.info 中配置的 IAppLife 实现类
 */
public class AppLifeDispatcher implements IAppLife {
    /**
     * Created on the first getInstance call; every later call returns this same dispatcher.
     */
    private static AppLifeDispatcher instance;
    /**
     * Stays null until init runs, and also after init when the module is not configured or cannot
     * be built; any forwarding call then throws NullPointerException.
     */
    private IAppLife impl;

    public static AppLifeDispatcher getInstance() {
        if (instance == null) {
            instance = new AppLifeDispatcher();
        }
        return instance;
    }

    /**
     * Calling init again builds a fresh implementation and drops the old one, together with any
     * state it held.
     */
    public void init() {
        impl = (IAppLife) ConfigManager.getInstance().newModule("IAppLife");
    }

    @Override
    public void onResume(Activity activity) {
        impl.onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        impl.onPause(activity);
    }

    @Override
    public void onCreate(Activity activity) {
        impl.onCreate(activity);
    }

    @Override
    public void onStop(Activity activity) {
        impl.onStop(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        impl.onRestart(activity);
    }

    @Override
    public void onStart(Activity activity) {
        impl.onStart(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        impl.onDestroy(activity);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        impl.onNewIntent(activity, intent);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        impl.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        impl.onBackPressed();
    }

    @Override
    public void appOnCreate(Application application) {
        impl.appOnCreate(application);
    }

    @Override
    public void appAttachBaseContext(Application application, Context context) {
        impl.appAttachBaseContext(application, context);
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration configuration) {
        impl.onConfigurationChanged(application, configuration);
    }
}
