/*
 * Payment outcomes: success, checking, or cancel; KuLPayCallBack adds failure.
 */
package com.seltemex.gamesdk.callback;

public interface TMPayCallBack {
    void onPaySuccess();
    void onPayChecking();
    void onPayCancel();
}
