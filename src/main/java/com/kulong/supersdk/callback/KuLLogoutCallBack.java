package com.kulong.supersdk.callback;

import com.seltemex.gamesdk.callback.TMLogoutCallBack;

/**
 * KuL 名称下的 TMLogoutCallBack
 */
public interface KuLLogoutCallBack extends TMLogoutCallBack {
}
