/*
 * Stand-in for the host platform's GameUSwitchAccountListener, which the game implements.
 */
package com.game.usdk.listener;

public interface GameUSwitchAccountListener {
    void logoutSuccess();
}
