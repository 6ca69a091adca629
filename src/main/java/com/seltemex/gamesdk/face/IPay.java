/*
 * Payment module contract, called by PayDispatcher with the filled TMPayParams and TMPayCallBack.
 */
package com.seltemex.gamesdk.face;

import android.app.Activity;

import com.seltemex.gamesdk.callback.TMPayCallBack;
import com.seltemex.gamesdk.model.params.TMPayParams;

public interface IPay {
    void Pay(Activity activity, TMPayParams payParams, TMPayCallBack payCallBack);
}
