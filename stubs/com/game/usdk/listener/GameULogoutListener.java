/*
 * Stand-in for the host platform's GameULogoutListener, which the game implements.
 */
package com.game.usdk.listener;

public interface GameULogoutListener {
    void logoutSuccess();
    void logoutFail(int code, String msg);
}
