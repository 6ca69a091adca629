/*
 * Stand-in for the host platform's channel model.
 */
package com.game.usdk.model;

public class GameUChannel {
    public String pt_type;
}
