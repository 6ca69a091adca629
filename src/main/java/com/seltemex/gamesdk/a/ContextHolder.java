/*
 * Holds one Context for the whole process: getInstance creates the instance lazily, init replaces
 * the stored Context, and getContext returns null until init runs.
 */
package com.seltemex.gamesdk.a;

import android.content.Context;

/**
 * 非 Debug 模式下保存应用上下文
 */
public class ContextHolder {
    private static ContextHolder instance;
    private Context context;

    public static ContextHolder getInstance() {
        if (instance == null) {
            instance = new ContextHolder();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
