/*
 * Holds thirteen payment fields the game fills through PayParams, the setter subclass; here they
 * can only be read. The fields start as null, or 0.0 for amount. Nothing checks or formats them,
 * so each getter returns exactly what was set.
 */
package com.seltemex.gamesdk.model.params;

/**
 * 支付参数, 由游戏填写(见 KuL PayParams)
 */
public class TMPayParams {
    /**
     * Stored as a binary double, so an amount such as 6.00 reads back as 6.0.
     */
    protected double amount;
    protected String username;
    protected String extra;
    protected String gamename;
    protected String gameServerId;
    protected String gameServerName;
    protected String orderid;
    protected String orderTime;
    protected String productDesc;
    protected String productname;
    protected String rolename;
    protected String rolenid;
    protected String userid;

    public double getAmount() {
        return amount;
    }

    public String getUsername() {
        return username;
    }

    public String getExtra() {
        return extra;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGameServerId() {
        return gameServerId;
    }

    public String getGameServerName() {
        return gameServerName;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductname() {
        return productname;
    }

    public String getRolename() {
        return rolename;
    }

    public String getRolenid() {
        return rolenid;
    }

    public String getUserid() {
        return userid;
    }
}
