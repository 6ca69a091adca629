package com.seltemex.gamesdk.b;

import android.content.Context;

import com.seltemex.gamesdk.face.IGetInfo;

/**
 * 分发到 seltemex_module.info 中配置的 IGetInfo 实现类
 */
public class c implements IGetInfo {
    private static c instance;
    private IGetInfo impl;

    public static c d() {
        if (instance == null) {
            instance = new c();
        }
        return instance;
    }

    public void init() {
        impl = (IGetInfo) com.seltemex.gamesdk.manager.a.k().newModule("IGetInfo");
    }

    @Override
    public void setUserGameRole(Context context, String userName, String serviceId, String service, String rolename, String roleId, int level) {
        impl.setUserGameRole(context, userName, serviceId, service, rolename, roleId, level);
    }
}
