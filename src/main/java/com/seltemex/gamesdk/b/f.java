package com.seltemex.gamesdk.b;

import android.app.Activity;

import com.seltemex.gamesdk.callback.TMPayCallBack;
import com.seltemex.gamesdk.face.IPay;
import com.seltemex.gamesdk.model.params.TMPayParams;

/**
 * 分发到 seltemex_module.info 中配置的 IPay 实现类
 */
public class f implements IPay {
    private static f instance;
    private IPay impl;

    public static f g() {
        if (instance == null) {
            instance = new f();
        }
        return instance;
    }

    public void init() {
        impl = (IPay) com.seltemex.gamesdk.manager.a.k().newModule("IPay");
    }

    @Override
    public void Pay(Activity activity, TMPayParams payParams, TMPayCallBack payCallBack) {
        impl.Pay(activity, payParams, payCallBack);
    }
}
