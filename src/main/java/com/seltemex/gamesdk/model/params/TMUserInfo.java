/*
 * Mutable holder for a user's id, name and token. Every field starts null, and each setter
 * overwrites its field with no checks. UserInfo reads these values through the getters.
 */
package com.seltemex.gamesdk.model.params;

public class TMUserInfo {
    private String userId;
    private String userName;
    private String token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
