/*
 * Stand-in for the channel SDK's LoginNotifier.
 */
package com.shsyuc.notifier;

import com.shsyuc.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);
    void onCancel();
    void onFailed(String message, String trace);
}
