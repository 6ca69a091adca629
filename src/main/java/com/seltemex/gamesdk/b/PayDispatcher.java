/*
 * Forwards Pay, with its activity, parameters and callback, to the IPay implementation that
 * ConfigManager builds from the module file's IPay entry. Before init, impl is null and Pay throws
 * NullPointerException.
 */
package com.seltemex.gamesdk.b;

import android.app.Activity;

import com.seltemex.gamesdk.callback.TMPayCallBack;
import com.seltemex.gamesdk.face.IPay;
import com.seltemex.gamesdk.manager.ConfigManager;
import com.seltemex.gamesdk.model.params.TMPayParams;

/**
 * 分发到 seltemex_module.info 中配置的 IPay 实现类
 */
public class PayDispatcher implements IPay {
    private static PayDispatcher instance;
    private IPay impl;

    public static PayDispatcher getInstance() {
        if (instance == null) {
            instance = new PayDispatcher();
        }
        return instance;
    }

    public void init() {
        impl = (IPay) ConfigManager.getInstance().newModule("IPay");
    }

    @Override
    public void Pay(Activity activity, TMPayParams payParams, TMPayCallBack payCallBack) {
        impl.Pay(activity, payParams, payCallBack);
    }
}
