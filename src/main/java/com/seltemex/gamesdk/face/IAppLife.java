/*
 * Lifecycle contract for one module. Activity hooks receive the Activity. The three app hooks
 * receive the Application. AppLifeDispatcher calls each method on the implementation named in the
 * module file. onBackPressed is the only hook that receives no argument at all.
 */
package com.seltemex.gamesdk.face;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

public interface IAppLife {
    void onResume(Activity activity);

    void onPause(Activity activity);

    void onCreate(Activity activity);

    void onStop(Activity activity);

    void onRestart(Activity activity);

    void onStart(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onDestroy(Activity activity);

    void onBackPressed();

    void appOnCreate(Application application);

    void appAttachBaseContext(Application application, Context context);

    void onConfigurationChanged(Application application, Configuration configuration);
}
