/*
 * Reads JSON files from the app's assets and creates module implementations by class name. init
 * caches only the module file, under TYPE_MODULE. readConfig does not cache; it reads the config
 * file again on every call. newModule looks up the interface name in the cached module data, so it
 * returns null for every name until init has loaded that file.
 */
package com.seltemex.gamesdk.manager;

import android.content.Context;
import android.util.Log;

import com.seltemex.gamesdk.model.SDKConfigData;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * 配置管理: assets/seltemex_config.info (Debug 等配置) 与 assets/seltemex_module.info (各模块实现类)
 */
public class ConfigManager {
    public static final String CONFIG_FILE = "seltemex_config.info";
    public static final String MODULE_FILE = "seltemex_module.info";
    /**
     * Key of the cached module data in configs, so getConfig(5) returns the loaded module file.
     */
    public static final int TYPE_MODULE = 5;
    private static ConfigManager instance;
    private final HashMap<Integer, SDKConfigData> configs = new HashMap<>();

    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public void init(Context context) {
        SDKConfigData module = read(context, MODULE_FILE);
        // A missing or malformed file leaves configs unchanged, so a failed second init keeps the
        // data from an earlier successful load.
        if (module != null) {
            configs.put(TYPE_MODULE, module);
        }
    }

    /** assets/seltemex_config.info, null when missing or not json */
    public SDKConfigData readConfig(Context context) {
        return read(context, CONFIG_FILE);
    }

    public SDKConfigData getConfig(int type) {
        return configs.get(type);
    }

    /** 按 seltemex_module.info 中接口名对应的类名创建实现类, 未配置时返回 null */
    public Object newModule(String face) {
        SDKConfigData module = getConfig(TYPE_MODULE);
        if (module == null || !module.contains(face)) {
            Log.e("TMSDK", "module " + face + " not configured in " + MODULE_FILE);
            return null;
        }
        try {
            // The configured class needs a no-argument constructor reachable from here; a private
            // one makes newInstance throw, and the exception is logged and turned into null like
            // any other failure.
            return Class.forName(module.getString(face)).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.e("TMSDK", "module " + face + " cannot be created: " + e);
            return null;
        }
    }

    private static SDKConfigData read(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            // Reads the whole asset as UTF-8. Any failure, whether the asset is absent, an IO
            // error occurs or the text is not a JSON object, is swallowed and yields null.
            return new SDKConfigData(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }
}
