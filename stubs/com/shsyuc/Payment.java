/*
 * Stand-in for the channel SDK's payment: billing is not rebuilt, so every order is answered
 * unpaid (the player leaves the cashier without paying).
 */
package com.shsyuc;

import android.app.Activity;

import com.shsyuc.entity.GameRoleInfo;
import com.shsyuc.entity.OrderInfo;

public class Payment {
    private static Payment instance;

    public static Payment getInstance() {
        if (instance == null) {
            instance = new Payment();
        }
        return instance;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Platform.getInstance().getPayNotifier().onCancel(orderInfo.getCpOrderID());
    }
}
