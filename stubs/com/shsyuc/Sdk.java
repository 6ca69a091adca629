/*
 * Stand-in for the channel SDK's Sdk singleton: init with product code and key, lifecycle, exit.
 * The channel itself is not rebuilt; results go to the notifiers set on Platform.
 */
package com.shsyuc;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Sdk {
    private static Sdk instance;
    private String productCode;
    private final List<String> lifecycle = new ArrayList<>();

    public static Sdk getInstance() {
        if (instance == null) {
            instance = new Sdk();
        }
        return instance;
    }

    public void init(Activity activity, String productCode, String productKey) {
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
            this.productCode = null;
            if (Platform.getInstance().getInitNotifier() != null) {
                Platform.getInstance().getInitNotifier().onFailed("product code or key missing", "");
            }
            return;
        }
        this.productCode = productCode;
        if (Platform.getInstance().getInitNotifier() != null) {
            Platform.getInstance().getInitNotifier().onSuccess();
        }
    }

    public boolean isInited() {
        return productCode != null;
    }

    /** Lifecycle calls received, in order, e.g. "onResume". */
    public List<String> getLifecycle() {
        return lifecycle;
    }

    public void onCreate(Activity activity) {
        lifecycle.add("onCreate");
    }

    public void onStart(Activity activity) {
        lifecycle.add("onStart");
    }

    public void onRestart(Activity activity) {
        lifecycle.add("onRestart");
    }

    public void onPause(Activity activity) {
        lifecycle.add("onPause");
    }

    public void onResume(Activity activity) {
        lifecycle.add("onResume");
    }

    public void onStop(Activity activity) {
        lifecycle.add("onStop");
    }

    public void onDestroy(Activity activity) {
        lifecycle.add("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        lifecycle.add("onNewIntent");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        lifecycle.add("onActivityResult:" + requestCode);
    }

    public void exit(Activity activity) {
        if (Platform.getInstance().getExitNotifier() == null) {
            return;
        }
        if (isInited()) {
            Platform.getInstance().getExitNotifier().onSuccess();
        } else {
            Platform.getInstance().getExitNotifier().onFailed("not inited", "");
        }
    }
}
