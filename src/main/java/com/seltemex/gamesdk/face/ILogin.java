/*
 * Login module contract: two login entry points sharing TMLoginCallBack, account logout,
 * logout-callback registration and a login-state query, all reached through LoginDispatcher.
 */
package com.seltemex.gamesdk.face;

import android.app.Activity;

import com.seltemex.gamesdk.callback.TMLoginCallBack;
import com.seltemex.gamesdk.callback.TMLogoutCallBack;

public interface ILogin {
    void Login(Activity activity, TMLoginCallBack loginCallBack);

    void LoginDefault(Activity activity, TMLoginCallBack loginCallBack);

    void logoutAccount();

    void registerLogoutCallBack(TMLogoutCallBack logoutCallBack);

    boolean isLogin();
}
