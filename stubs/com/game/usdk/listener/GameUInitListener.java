/*
 * Stand-in for the host platform's GameUInitListener, which the game implements.
 */
package com.game.usdk.listener;

public interface GameUInitListener {
    void initSuccess();
    void initFail(int code, String msg);
}
