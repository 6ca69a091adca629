/*
 * Thin wrapper over a JSONObject: contains tests whether a key is present, and getString uses
 * optString, so values 1 and true come back as "1" and "true".
 */
package com.seltemex.gamesdk.model;

import org.json.JSONObject;

/**
 * 配置文件(json)内容
 */
public class SDKConfigData {
    private final JSONObject data;

    public SDKConfigData(JSONObject data) {
        this.data = data;
    }

    public boolean contains(String key) {
        return data.has(key);
    }

    public String getString(String key) {
        return data.optString(key);
    }
}
