/*
 * Lazily created singleton holding the two Quick channel callbacks that DKPSDK.auth hands to
 * MainSDK for logout and account switching. Each forwarder looks up the game's TMLogoutCallBack in
 * YLCallBackManager when an event arrives. A callback registered after auth therefore still
 * receives events, and if none is registered, events are only logged.
 */
package com.seltemex.bridgechuyouwdfs;

import android.util.Log;

import com.telvenex.quickchannel.callback.LogoutCallBack;
import com.telvenex.quickchannel.callback.SwitchAccountCallBack;

public class DeepCallBackManager {
    private static DeepCallBackManager callBackManager;
    //登出结果转发给游戏注册的登出回调
    private LogoutCallBack logoutAccountCallBack = new LogoutCallBack() {

        @Override
        public void LogoutSuccess() {
            Log.i(DKPSDK.TAG, "Quick-LogoutSuccess");
            if (YLCallBackManager.getIncetance().getYDLogoutCallBack() != null) {
                YLCallBackManager.getIncetance().getYDLogoutCallBack().onLogoutSuccess();
            }
        }

        @Override
        public void LogoutFaild(String errorMsg, String trace) {
            Log.i(DKPSDK.TAG, "Quick-LogoutFaild-" + errorMsg);
            if (YLCallBackManager.getIncetance().getYDLogoutCallBack() != null) {
                YLCallBackManager.getIncetance().getYDLogoutCallBack().onLogoutFail();
            }
        }
    };
    /**
     * Maps account switching onto the same game logout callback: success becomes onSwitch, failure
     * becomes onLogoutFail, and cancel is only logged.
     */
    private SwitchAccountCallBack switchAccountCallBack = new SwitchAccountCallBack() {

        @Override
        public void switchSuccess() {
            Log.i(DKPSDK.TAG, "Quick-switchSuccess");
            if (YLCallBackManager.getIncetance().getYDLogoutCallBack() != null) {
                YLCallBackManager.getIncetance().getYDLogoutCallBack().onSwitch();
            }
        }

        @Override
        public void switchCancel() {
            Log.i(DKPSDK.TAG, "Quick-switchCancel");
        }

        @Override
        public void switchFaild(String errorMsg, String trace) {
            Log.i(DKPSDK.TAG, "Quick-switchFaild-" + errorMsg);
            if (YLCallBackManager.getIncetance().getYDLogoutCallBack() != null) {
                YLCallBackManager.getIncetance().getYDLogoutCallBack().onLogoutFail();
            }
        }
    };

    /**
     * Private, so instances come only from getIncetance.
     */
    private DeepCallBackManager() {

    }

    public static DeepCallBackManager getIncetance() {
        if (callBackManager == null) {
            callBackManager = new DeepCallBackManager();
        }
        return callBackManager;
    }

    public LogoutCallBack getLogoutAccountCallBack() {
        return logoutAccountCallBack;
    }

    /**
     * Replacing a forwarder affects MainSDK only if done before DKPSDK.auth, which reads the
     * getters once when it registers them.
     */
    public void setLogoutAccountCallBack(LogoutCallBack logoutAccountCallBack) {
        this.logoutAccountCallBack = logoutAccountCallBack;
    }

    public SwitchAccountCallBack getSwitchAccountCallBack() {
        return switchAccountCallBack;
    }

    /**
     * The same timing rule applies here: set it before auth for MainSDK to use it.
     */
    public void setSwitchAccountCallBack(SwitchAccountCallBack switchAccountCallBack) {
        this.switchAccountCallBack = switchAccountCallBack;
    }

}
