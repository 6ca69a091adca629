/*
 * Write side of TMPayParams: the game fills the protected fields through these setters, since
 * TMPayParams itself only has getters. Each setter stores its argument unchanged with no checks,
 * so a field never set stays null, or 0.0 for amount.
 */
package com.kulong.supersdk.model.params;

import com.seltemex.gamesdk.model.params.TMPayParams;

/**
 * KuL 名称下的 TMPayParams, 由游戏填写
 */
public class PayParams extends TMPayParams {

    /**
     * No rounding or range check is done here; passing 6.00 stores 6.0.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setGameServerId(String gameServerId) {
        this.gameServerId = gameServerId;
    }

    public void setGameServerName(String gameServerName) {
        this.gameServerName = gameServerName;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public void setRolenid(String rolenid) {
        this.rolenid = rolenid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
