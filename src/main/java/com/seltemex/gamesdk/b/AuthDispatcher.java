/*
 * Forwards auth and isAuthed to the IAuth implementation that ConfigManager builds from the module
 * file's IAuth entry. init must run after ConfigManager.init; until then impl is null and both
 * calls throw NullPointerException.
 */
package com.seltemex.gamesdk.b;

import android.content.Context;

import com.seltemex.gamesdk.callback.TMInitCallBack;
import com.seltemex.gamesdk.face.IAuth;
import com.seltemex.gamesdk.manager.ConfigManager;

/**
 * 分发到 seltemex_module.info 中配置的 IAuth 实现类
 */
public class AuthDispatcher implements IAuth {
    private static AuthDispatcher instance;
    private IAuth impl;

    public static AuthDispatcher getInstance() {
        if (instance == null) {
            instance = new AuthDispatcher();
        }
        return instance;
    }

    public void init() {
        impl = (IAuth) ConfigManager.getInstance().newModule("IAuth");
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
