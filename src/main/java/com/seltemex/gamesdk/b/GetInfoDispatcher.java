/*
 * Forwards role reports to the IGetInfo implementation that ConfigManager builds from the module
 * file's IGetInfo entry. init must run first, otherwise impl is null.
 */
package com.seltemex.gamesdk.b;

import android.content.Context;

import com.seltemex.gamesdk.face.IGetInfo;
import com.seltemex.gamesdk.manager.ConfigManager;

/**
 * 分发到 seltemex_module.info 中配置的 IGetInfo 实现类
 */
public class GetInfoDispatcher implements IGetInfo {
    private static GetInfoDispatcher instance;
    private IGetInfo impl;

    public static GetInfoDispatcher getInstance() {
        if (instance == null) {
            instance = new GetInfoDispatcher();
        }
        return instance;
    }

    public void init() {
        impl = (IGetInfo) ConfigManager.getInstance().newModule("IGetInfo");
    }

    /**
     * All seven arguments pass through in the same order, so userName comes before serviceId and
     * service, and level comes last.
     */
    @Override
    public void setUserGameRole(Context context, String userName, String serviceId, String service, String rolename, String roleId, int level) {
        impl.setUserGameRole(context, userName, serviceId, service, rolename, roleId, level);
    }
}
