/*
 * Static entry points under the KuL name that pass each call straight to TMSDK's method of the
 * same name. Only login adds anything: it wraps the game's KuLLoginCallBack in a TMLoginCallBack,
 * so each TM outcome reaches the matching KuL method.
 */
package com.kulong.supersdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.kulong.supersdk.callback.KuLLoginCallBack;
import com.kulong.supersdk.model.params.UserInfo;
import com.seltemex.gamesdk.api.TMSDK;
import com.seltemex.gamesdk.callback.TMLoginCallBack;
import com.seltemex.gamesdk.model.params.TMUserInfo;

/**
 * KuL 名称下的 TMSDK: 其余接口与回调(KuLAuth/Logout/Pay/ExitCallBack 即 TM 回调, PayParams 即
 * TMPayParams)直接继承 TMSDK; 这里只公开 Application 的三个接口, 并把 TM 用户信息交给 KuL 登录回调.
 */
public class KuLSuperSDK extends TMSDK {

    public static void appAttachBaseContext(Application application, Context context) {
        TMSDK.appAttachBaseContext(application, context);
    }

    public static void appOnCreate(Application application) {
        TMSDK.appOnCreate(application);
    }

    public static void onConfigurationChanged(Application application, Configuration configuration) {
        TMSDK.onConfigurationChanged(application, configuration);
    }

    public static void login(Activity activity, final KuLLoginCallBack loginCallBack) {
        TMSDK.login(activity, new TMLoginCallBack() {
            @Override
            public void onLoginSuccess(TMUserInfo userInfo) {
                // The UserInfo keeps this TMUserInfo reference and reads id, name and token from
                // it on each getter call; nothing is copied at this point.
                loginCallBack.onLoginSuccess(new UserInfo(userInfo));
            }

            @Override
            public void onLoginFailed() {
                loginCallBack.onLoginFailed();
            }

            @Override
            public void onLoginCanceled() {
                loginCallBack.onLoginCanceled();
            }
        });
    }
}
