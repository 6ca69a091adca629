/*
 * Holds SDK parameters and the two Activities the SDK works with. init stores the given Activity
 * as both the main and the login Activity, then rebuilds the parameter map from the config file
 * and the caller's map. The getters read that map and return null for absent keys, except the
 * three typed getters, which fall back to a default. runOnMainThread runs a task on the main
 * looper.
 */
package com.seltemex.gamesdk.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.seltemex.gamesdk.model.SDKConfigData;

import java.util.HashMap;

/**
 * 聚合参数: assets/seltemex_config.info 中的值, 被 auth 传入的 configData 覆盖
 */
public class TMSDKManager {
    private static TMSDKManager instance;
    private final HashMap<String, String> params = new HashMap<>();
    private Activity mainActivity;
    private Activity loginActivity;

    public static TMSDKManager getInstance() {
        if (instance == null) {
            instance = new TMSDKManager();
        }
        return instance;
    }

    public void init(Activity activity, HashMap<String, String> configData) {
        mainActivity = activity;
        loginActivity = activity;
        // Clearing first means a repeated init drops keys from the previous call that neither
        // source supplies this time.
        params.clear();
        SDKConfigData config = ConfigManager.getInstance().readConfig(activity);
        for (String key : new String[]{"DeepChannel", "NextChannel", "GameName", "Pid", "PKey", "AppVersion",
                "ScreenType", "FullScreen", "Switch", "Introduction", "SourceId", "Other", "Param"}) {
            // Only these thirteen keys are taken from the file, and other keys in it are ignored;
            // a missing file (config null) leaves the map empty before configData is applied.
            if (config != null && config.contains(key)) {
                params.put(key, config.getString(key));
            }
        }
        if (configData != null) {
            // Applied last, so caller values win: file Pid 1 plus configData Pid 2 gives getPid()
            // 2. Keys outside the list are stored too, but no getter here reads them.
            params.putAll(configData);
        }
    }

    public Activity getMainActivity() {
        return mainActivity;
    }

    public Activity getLoginActivity() {
        return loginActivity;
    }

    /**
     * Changes only the login Activity; the main Activity stays as init set it until the next init.
     */
    public void setLoginActivity(Activity activity) {
        loginActivity = activity;
    }

    public String getDeepChannel() {
        return params.get("DeepChannel");
    }

    public String getNextChannel() {
        return params.get("NextChannel");
    }

    public String getGameName() {
        return params.get("GameName");
    }

    public String getPid() {
        return params.get("Pid");
    }

    public String getPKey() {
        return params.get("PKey");
    }

    public String getAppVersion() {
        return params.get("AppVersion");
    }

    public String getIntroduction() {
        return params.get("Introduction");
    }

    public String getSourceId() {
        return params.get("SourceId");
    }

    public String getOther() {
        return params.get("Other");
    }

    public String getParam() {
        return params.get("Param");
    }

    public int getScreenType() {
        try {
            // An absent key gives parseInt(null), which throws NumberFormatException, so missing
            // and non-numeric values both fall back to 1; "2" returns 2.
            return Integer.parseInt(params.get("ScreenType"));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public boolean getFullScreen() {
        // Only "true", in any letter case, gives true; an absent key or any other text gives
        // false.
        return Boolean.parseBoolean(params.get("FullScreen"));
    }

    public boolean getAccountSwitch() {
        return Boolean.parseBoolean(params.get("Switch"));
    }

    public void runOnMainThread(Runnable runnable) {
        // On the main thread the task runs before this method returns; from any other thread it is
        // posted and runs later, so the caller cannot count on it having run yet.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
