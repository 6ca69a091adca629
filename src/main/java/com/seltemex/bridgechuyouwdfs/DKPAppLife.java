/*
 * Adapts the game SDK's IAppLife lifecycle hooks to the DKPSDK singleton, which passes each event
 * on to the Quick channel's MainSDK. The nine Activity callbacks are forwarded with their
 * arguments. onBackPressed and the three Application-level hooks do nothing.
 */
package com.seltemex.bridgechuyouwdfs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.seltemex.gamesdk.face.IAppLife;

/**
 *  此类中的方法将在Activity或Application对应的生命周期调用，并转发给DKPSDK
 */

public class DKPAppLife implements IAppLife {
    @Override
    public void onResume(Activity mActivity) {
        DKPSDK.getInstance().onResume(mActivity);
    }

    @Override
    public void onPause(Activity mActivity) {
        DKPSDK.getInstance().onPause(mActivity);
    }

    @Override
    public void onCreate(Activity mActivity) {
        // DKPSDK.onCreate also runs MainSDK.quickInit, with callbacks that ignore its result.
        DKPSDK.getInstance().onCreate(mActivity);
    }

    @Override
    public void onStop(Activity mActivity) {
        DKPSDK.getInstance().onStop(mActivity);
    }

    @Override
    public void onRestart(Activity mActivity) {
        DKPSDK.getInstance().onRestart(mActivity);
    }

    @Override
    public void onStart(Activity mActivity) {
        DKPSDK.getInstance().onStart(mActivity);
    }

    @Override
    public void onNewIntent(Activity mActivity, Intent intent) {
        // The Activity argument is dropped; only the Intent reaches DKPSDK.onNewIntent.
        DKPSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onActivityResult(Activity mActivity, int requestCode, int resultCode, Intent data) {
        DKPSDK.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
    }


    @Override
    public void onDestroy(Activity mActivity) {
        DKPSDK.getInstance().onDestroy(mActivity);
    }

    /**
     * Back presses are not forwarded, and DKPSDK has no method for them.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Application-level events reach no SDK method; only Activity events are forwarded.
     */
    @Override
    public void appOnCreate(Application mApplication) {

    }

    @Override
    public void appAttachBaseContext(Application mApplication, Context mContext) {

    }

    @Override
    public void onConfigurationChanged(Application mApplication, Configuration mConfiguration) {

    }
}
