package com.kulong.supersdk.callback;

import com.seltemex.gamesdk.callback.TMExitCallBack;

/**
 * KuL 名称下的 TMExitCallBack
 */
public interface KuLExitCallBack extends TMExitCallBack {
}
