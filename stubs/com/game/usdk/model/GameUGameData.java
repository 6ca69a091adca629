/*
 * Stand-in for the host platform's role report (1001 select server, 1002 create role, 1004 enter game).
 */
package com.game.usdk.model;

public class GameUGameData {
    private final int dataType;
    private final String roleId;
    private final String roleName;
    private final int roleLevel;
    private final String zoneId;
    private final String zoneName;

    public GameUGameData(int dataType, String roleId, String roleName, int roleLevel, String zoneId, String zoneName) {
        this.dataType = dataType;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.zoneId = zoneId;
        this.zoneName = zoneName;
    }

    public int getDataType() {
        return dataType;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    @Override
    public String toString() {
        return "{type=" + dataType + ", role=" + roleId + "/" + roleName + ", level=" + roleLevel + ", zone=" + zoneId + "/" + zoneName + "}";
    }
}
