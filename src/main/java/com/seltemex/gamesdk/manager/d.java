package com.seltemex.gamesdk.manager;

import com.seltemex.gamesdk.callback.TMInitCallBack;

/**
 * 保存鉴权回调, 供向导界面(TMInitActivity)鉴权时使用
 */
public class d {
    private static d instance;
    private TMInitCallBack initCallBack;

    public static d o() {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    public void b(TMInitCallBack callBack) {
        initCallBack = callBack;
    }

    public TMInitCallBack getInitCallBack() {
        return initCallBack;
    }
}
