/*
 * Callback for one login attempt: success with a TMUserInfo, failure, or cancel.
 */
package com.seltemex.gamesdk.callback;

import com.seltemex.gamesdk.model.params.TMUserInfo;

public interface TMLoginCallBack {
    void onLoginSuccess(TMUserInfo userInfo);
    void onLoginFailed();
    void onLoginCanceled();
}
