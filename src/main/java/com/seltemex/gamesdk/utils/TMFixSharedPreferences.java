/*
 * String store in the private tm_fix SharedPreferences. getInstance uses the application context
 * of the first Context it receives and ignores later ones. saveKey and removeKey use apply, so the
 * disk write happens in the background, but later reads in the same process already see the
 * change.
 */
package com.seltemex.gamesdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 热更记录 (patch_version_build, patch_path_now, patch_path_updata_status ...), 未保存的值为 ""
 */
public class TMFixSharedPreferences {
    private static TMFixSharedPreferences instance;
    private final SharedPreferences sp;

    private TMFixSharedPreferences(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("tm_fix", Context.MODE_PRIVATE);
    }

    public static TMFixSharedPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new TMFixSharedPreferences(context);
        }
        return instance;
    }

    public String loadKey(String key) {
        return sp.getString(key, "");
    }

    public void saveKey(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void removeKey(String key) {
        sp.edit().remove(key).apply();
    }
}
