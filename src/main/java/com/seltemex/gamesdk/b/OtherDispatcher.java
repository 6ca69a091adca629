/*
 * Forwards exit and five string queries (SDK version, fix SDK version, game id, user name, token)
 * to the IOther implementation that ConfigManager builds from the module file's IOther entry. init
 * must run first.
 */
package com.seltemex.gamesdk.b;

import android.content.Context;

import com.seltemex.gamesdk.callback.TMExitCallBack;
import com.seltemex.gamesdk.face.IOther;
import com.seltemex.gamesdk.manager.ConfigManager;

/**
 * 分发到 seltemex_module.info 中配置的 IOther 实现类
 */
public class OtherDispatcher implements IOther {
    private static OtherDispatcher instance;
    private IOther impl;

    public static OtherDispatcher getInstance() {
        if (instance == null) {
            instance = new OtherDispatcher();
        }
        return instance;
    }

    public void init() {
        impl = (IOther) ConfigManager.getInstance().newModule("IOther");
    }

    /**
     * When exitCallBack runs is up to the implementation; this method returns as soon as the
     * forwarded call returns.
     */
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
