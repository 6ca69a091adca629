package com.seltemex.gamesdk.a;

import android.content.Context;

/**
 * 非 Debug 模式下保存应用上下文
 */
public class a {
    private static a instance;
    private Context context;

    public static a a() {
        if (instance == null) {
            instance = new a();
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
