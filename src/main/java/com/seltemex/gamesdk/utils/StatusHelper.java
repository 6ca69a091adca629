/*
 * Writes boolean flags to the private tm_status SharedPreferences. The singleton keeps the
 * application context of the first Context it is given and ignores later ones. apply queues the
 * disk write in the background, while the in-memory value changes at once.
 */
package com.seltemex.gamesdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class StatusHelper {
    private static StatusHelper instance;
    private final SharedPreferences sp;

    private StatusHelper(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("tm_status", Context.MODE_PRIVATE);
    }

    public static StatusHelper getInstance(Context context) {
        if (instance == null) {
            instance = new StatusHelper(context);
        }
        return instance;
    }

    public void saveBooleanKey(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
