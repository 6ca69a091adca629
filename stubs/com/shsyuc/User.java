/*
 * Stand-in for the channel SDK's User singleton: a guest login that keeps one uid per install and
 * issues a fresh token each login; logout; role info; and the channel's own account switch.
 */
package com.shsyuc;

import android.app.Activity;
import android.content.SharedPreferences;

import com.shsyuc.entity.GameRoleInfo;
import com.shsyuc.entity.UserInfo;

import java.util.UUID;

public class User {
    private static User instance;
    private UserInfo current;
    private GameRoleInfo roleInfo;

    public static User getInstance() {
        if (instance == null) {
            instance = new User();
        }
        return instance;
    }

    public void login(Activity activity) {
        if (!Sdk.getInstance().isInited()) {
            Platform.getInstance().getLoginNotifier().onFailed("channel sdk not inited", "");
            return;
        }
        current = guest(activity);
        Platform.getInstance().getLoginNotifier().onSuccess(current);
    }

    /** The player switches account in the channel's own screen. */
    public void switchAccount(Activity activity) {
        current = guest(activity);
        Platform.getInstance().getSwitchAccountNotifier().onSuccess(current);
    }

    public void logout(Activity activity) {
        if (current == null) {
            Platform.getInstance().getLogoutNotifier().onFailed("not logged in", "");
            return;
        }
        current = null;
        roleInfo = null;
        Platform.getInstance().getLogoutNotifier().onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole) {
        this.roleInfo = roleInfo;
    }

    public GameRoleInfo getGameRoleInfo() {
        return roleInfo;
    }

    private UserInfo guest(Activity activity) {
        SharedPreferences sp = activity.getSharedPreferences("shsyuc_user", Activity.MODE_PRIVATE);
        String uid = sp.getString("uid", null);
        if (uid == null) {
            uid = "g" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            sp.edit().putString("uid", uid).apply();
        }
        return new UserInfo(uid, UUID.randomUUID().toString());
    }
}
