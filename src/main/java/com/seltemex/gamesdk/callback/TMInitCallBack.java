/*
 * Callback with a success and a failure hook, taken by IAuth.auth.
 */
package com.seltemex.gamesdk.callback;

public interface TMInitCallBack {
    void onAuthSuccess();
    void onAuthFailed();
}
