/*
 * Callback with a single hook, taken by IOther.exit and OtherDispatcher.exit.
 */
package com.seltemex.gamesdk.callback;

public interface TMExitCallBack {
    void onExit();
}
