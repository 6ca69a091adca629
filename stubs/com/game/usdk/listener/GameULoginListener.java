/*
 * Stand-in for the host platform's GameULoginListener, which the game implements.
 */
package com.game.usdk.listener;

public interface GameULoginListener {
    void loginSuccess(String respData);
    void loginFail(int code, String msg);
}
