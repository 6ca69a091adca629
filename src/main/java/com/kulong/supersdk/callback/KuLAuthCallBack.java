package com.kulong.supersdk.callback;

import com.seltemex.gamesdk.callback.TMInitCallBack;

/**
 * KuL 名称下的 TMInitCallBack
 */
public interface KuLAuthCallBack extends TMInitCallBack {
}
