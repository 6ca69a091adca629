/*
 * Holds the game's TMLogoutCallBack that DKPSDK.registerLogoutCallBack stores and that
 * DeepCallBackManager's forwarders look up at each event.
 */
package com.seltemex.bridgechuyouwdfs;

import com.seltemex.gamesdk.callback.TMLogoutCallBack;

public class YLCallBackManager {
    private static YLCallBackManager callBackManager;
    private TMLogoutCallBack ydLogoutCallBack;

    private YLCallBackManager() {

    }

    public static YLCallBackManager getIncetance() {
        if (callBackManager == null) {
            callBackManager = new YLCallBackManager();
        }
        return callBackManager;
    }

    public TMLogoutCallBack getYDLogoutCallBack() {
        return ydLogoutCallBack;
    }

    public void setYDLogoutCallBack(TMLogoutCallBack ydLogoutCallBack) {
        this.ydLogoutCallBack = ydLogoutCallBack;
    }
}
