/*
 * Stand-in for the host platform's GameUPayListener, which the game implements.
 */
package com.game.usdk.listener;

public interface GameUPayListener {
    void paySuccess();
    void payFail(int code, String msg);
}
