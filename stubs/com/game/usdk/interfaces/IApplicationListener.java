/*
 * Stand-in for the host platform's proxy hooks that it calls on the channel's Application.
 */
package com.game.usdk.interfaces;

import android.content.Context;
import android.content.res.Configuration;

public interface IApplicationListener {
    void onProxyCreate();

    void onProxyAttachBaseContext(Context base);

    void onProxyConfigurationChanged(Configuration newConfig);

    void onProxyTerminate();
}
