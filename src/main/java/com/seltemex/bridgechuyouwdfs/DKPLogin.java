/*
 * Implements ILogin by handing login, logout, logout-callback registration and the login check to
 * the DKPSDK singleton. Login and LoginDefault behave the same there. Logout uses the Activity
 * saved by the most recent login call that passed a non-null one.
 */
package com.seltemex.bridgechuyouwdfs;

import android.app.Activity;

import com.seltemex.gamesdk.callback.TMLoginCallBack;
import com.seltemex.gamesdk.callback.TMLogoutCallBack;
import com.seltemex.gamesdk.face.ILogin;

public class DKPLogin implements ILogin {
    @Override
    public void Login(Activity context, TMLoginCallBack kploginCallBack) {
        DKPSDK.getInstance().login(context, kploginCallBack);
    }

    @Override
    public void LoginDefault(Activity activity, TMLoginCallBack loginCallBack) {
        DKPSDK.getInstance().loginDefault(activity, loginCallBack);
    }

    @Override
    public void logoutAccount() {
        DKPSDK.getInstance().logoutAccount();
    }

    @Override
    public void registerLogoutCallBack(TMLogoutCallBack kplogoutCallBack) {
        DKPSDK.getInstance().registerLogoutCallBack(kplogoutCallBack);
    }

    @Override
    public boolean isLogin() {
        return DKPSDK.getInstance().isLogin();
    }

}
