/*
 * Stand-in for the host platform's channel user, handed to loginVerifyToken.
 */
package com.game.usdk.model;

import android.content.Context;

public class GameUPlatformUser {
    private String pdata;
    private String puid;
    private String ptoken;

    public GameUPlatformUser(Context context) {
    }

    public String getPdata() {
        return pdata;
    }

    public void setPdata(String pdata) {
        this.pdata = pdata;
    }

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public String getPtoken() {
        return ptoken;
    }

    public void setPtoken(String ptoken) {
        this.ptoken = ptoken;
    }
}
