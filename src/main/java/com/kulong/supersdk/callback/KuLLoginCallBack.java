/*
 * Same three outcomes as TMLoginCallBack, but success delivers a UserInfo.
 */
package com.kulong.supersdk.callback;

import com.kulong.supersdk.model.params.UserInfo;

public interface KuLLoginCallBack {
    void onLoginSuccess(UserInfo userInfo);

    void onLoginFailed();

    void onLoginCanceled();
}
