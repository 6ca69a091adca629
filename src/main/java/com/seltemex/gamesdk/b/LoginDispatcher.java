/*
 * Forwards login, logout and login-state calls to the ILogin implementation that ConfigManager
 * builds from the module file's ILogin entry. init must run after ConfigManager.init; before that,
 * every method throws NullPointerException.
 */
package com.seltemex.gamesdk.b;

import android.app.Activity;

import com.seltemex.gamesdk.callback.TMLoginCallBack;
import com.seltemex.gamesdk.callback.TMLogoutCallBack;
import com.seltemex.gamesdk.face.ILogin;
import com.seltemex.gamesdk.manager.ConfigManager;

/**
 * 分发到 seltemex_module.info 中配置的 ILogin 实现类
 */
public class LoginDispatcher implements ILogin {
    private static LoginDispatcher instance;
    private ILogin impl;

    public static LoginDispatcher getInstance() {
        if (instance == null) {
            instance = new LoginDispatcher();
        }
        return instance;
    }

    public void init() {
        impl = (ILogin) ConfigManager.getInstance().newModule("ILogin");
    }

    @Override
    public void Login(Activity activity, TMLoginCallBack loginCallBack) {
        impl.Login(activity, loginCallBack);
    }

    @Override
    public void LoginDefault(Activity activity, TMLoginCallBack loginCallBack) {
        impl.LoginDefault(activity, loginCallBack);
    }

    @Override
    public void logoutAccount() {
        impl.logoutAccount();
    }

    /**
     * The callback goes only to the current implementation and this dispatcher keeps no copy. If
     * init runs again, the new implementation does not have it, and it must be registered again.
     */
    @Override
    public void registerLogoutCallBack(TMLogoutCallBack logoutCallBack) {
        impl.registerLogoutCallBack(logoutCallBack);
    }

    @Override
    public boolean isLogin() {
        return impl.isLogin();
    }
}
