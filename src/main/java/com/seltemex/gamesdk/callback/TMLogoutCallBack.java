/*
 * Logout hooks for a switch, a success and a failure, registered through ILogin.
 */
package com.seltemex.gamesdk.callback;

public interface TMLogoutCallBack {
    void onSwitch();
    void onLogoutSuccess();
    void onLogoutFail();
}
