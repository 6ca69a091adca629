/*
 * Passes the game's role and server report to DKPSDK, which forwards it to MainSDK.upRoleMsg
 * without the user name.
 */
package com.seltemex.bridgechuyouwdfs;

import android.content.Context;

import com.seltemex.gamesdk.face.IGetInfo;

public class DKPGetInfo implements IGetInfo {

    @Override
    public void setUserGameRole(Context context, String userName, String serviceId, String service, String rolename, String roleId, int LevelNum) {
        DKPSDK.getInstance().setUserGameRole(context, userName, serviceId, service, rolename, roleId, LevelNum);
    }
}
