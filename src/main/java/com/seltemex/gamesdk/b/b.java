package com.seltemex.gamesdk.b;

import android.content.Context;

import com.seltemex.gamesdk.callback.TMInitCallBack;
import com.seltemex.gamesdk.face.IAuth;

/**
 * 分发到 seltemex_module.info 中配置的 IAuth 实现类
 */
public class b implements IAuth {
    private static b instance;
    private IAuth impl;

    public static b c() {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    public void init() {
        impl = (IAuth) com.seltemex.gamesdk.manager.a.k().newModule("IAuth");
    }

    @Override
    public void auth(Context context, TMInitCallBack initCallBack) {
        impl.auth(context, initCallBack);
    }

    @Override
    public boolean isAuthed() {
        return impl.isAuthed();
    }
}
