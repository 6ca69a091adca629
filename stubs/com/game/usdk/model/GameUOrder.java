/*
 * Stand-in for the host platform's order; Platform.pay turns it into the paydata document.
 */
package com.game.usdk.model;

import org.json.JSONException;
import org.json.JSONObject;

public class GameUOrder {
    private final String orderId;
    private final JSONObject payData = new JSONObject();

    public GameUOrder(String orderId, String amount, String productName) throws JSONException {
        this.orderId = orderId;
        payData.put("Orderid", orderId);
        payData.put("Aomunt", amount);
        payData.put("ProductName", productName);
        payData.put("OrderTime", String.valueOf(System.currentTimeMillis() / 1000));
    }

    /** Role, server, description and extra fields under their paydata keys (Rolename, Roleid, GameServerId ...). */
    public GameUOrder put(String payDataKey, String value) throws JSONException {
        payData.put(payDataKey, value);
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public JSONObject toPayData() {
        return payData;
    }
}
