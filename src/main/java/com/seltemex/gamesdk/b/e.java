package com.seltemex.gamesdk.b;

import android.content.Context;

import com.seltemex.gamesdk.callback.TMExitCallBack;
import com.seltemex.gamesdk.face.IOther;

/**
 * 分发到 seltemex_module.info 中配置的 IOther 实现类
 */
public class e implements IOther {
    private static e instance;
    private IOther impl;

    public static e f() {
        if (instance == null) {
            instance = new e();
        }
        return instance;
    }

    public void init() {
        impl = (IOther) com.seltemex.gamesdk.manager.a.k().newModule("IOther");
    }

    @Override
    public void exit(Context context, TMExitCallBack exitCallBack) {
        impl.exit(context, exitCallBack);
    }

    @Override
    public String getSDKVersion() {
        return impl.getSDKVersion();
    }

    @Override
    public String getFixSDKVersion() {
        return impl.getFixSDKVersion();
    }

    @Override
    public String getGameId() {
        return impl.getGameId();
    }

    @Override
    public String getUserName() {
        return impl.getUserName();
    }

    @Override
    public String getToken() {
        return impl.getToken();
    }
}
