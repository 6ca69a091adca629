/*
 * Module contract for reporting the player's server, role and level.
 */
package com.seltemex.gamesdk.face;

import android.content.Context;

public interface IGetInfo {
    void setUserGameRole(Context context, String userName, String serviceId, String service, String rolename, String roleId, int level);
}
