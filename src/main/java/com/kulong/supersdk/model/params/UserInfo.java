/*
 * Read-only view over a TMUserInfo that keeps the reference. Each getter reads the current value,
 * so later setter calls on that TMUserInfo show through.
 */
package com.kulong.supersdk.model.params;

import com.seltemex.gamesdk.model.params.TMUserInfo;

/**
 * KuL 登录用户, 读取 TMUserInfo 的值
 */
public class UserInfo {
    private final TMUserInfo userInfo;

    public UserInfo(TMUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getUserId() {
        return userInfo.getUserId();
    }

    public String getUserName() {
        return userInfo.getUserName();
    }

    public String getToken() {
        return userInfo.getToken();
    }
}
