/*
 * Adds a failure hook, so implementers supply four methods.
 */
package com.kulong.supersdk.callback;

import com.seltemex.gamesdk.callback.TMPayCallBack;

/**
 * KuL 名称下的 TMPayCallBack
 */
public interface KuLPayCallBack extends TMPayCallBack {
    void onPayFailed();
}
