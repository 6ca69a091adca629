/*
 * Stand-in for the host platform's configuration (APP_KEY, CHANNEL_ID, ...).
 */
package com.game.usdk.model;

import java.util.HashMap;

public class GameUParams {
    private final HashMap<String, String> values = new HashMap<>();

    public GameUParams put(String key, String value) {
        values.put(key, value);
        return this;
    }

    public String getString(String key) {
        return values.get(key);
    }
}
