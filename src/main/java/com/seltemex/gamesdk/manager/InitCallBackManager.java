/*
 * Holds one TMInitCallBack for the process: setInitCallBack overwrites any earlier callback, and
 * getInitCallBack returns null until a callback has been set.
 */
package com.seltemex.gamesdk.manager;

import com.seltemex.gamesdk.callback.TMInitCallBack;

/**
 * 保存鉴权回调, 供向导界面(TMInitActivity)鉴权时使用
 */
public class InitCallBackManager {
    private static InitCallBackManager instance;
    private TMInitCallBack initCallBack;

    public static InitCallBackManager getInstance() {
        if (instance == null) {
            instance = new InitCallBackManager();
        }
        return instance;
    }

    public void setInitCallBack(TMInitCallBack callBack) {
        initCallBack = callBack;
    }

    public TMInitCallBack getInitCallBack() {
        return initCallBack;
    }
}
