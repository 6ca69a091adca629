/*
 * Stand-in for the host platform's GameUExitListener, which the game implements.
 */
package com.game.usdk.listener;

public interface GameUExitListener {
    void exitSuccess();
}
