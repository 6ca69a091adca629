/*
 * Implements IOther by forwarding exit and the version, user name and token queries to DKPSDK,
 * which reads them from MainSDK. getGameId is the exception: DKPSDK answers it with a constant and
 * does not consult MainSDK.
 */
package com.seltemex.bridgechuyouwdfs;

import android.content.Context;

import com.seltemex.gamesdk.callback.TMExitCallBack;
import com.seltemex.gamesdk.face.IOther;

public class DKPOther implements IOther {
    @Override
    public void exit(Context mContext, TMExitCallBack mYDExitCallBack) {
        DKPSDK.getInstance().exit(mContext, mYDExitCallBack);
    }
    @Override
    public String getSDKVersion() {
        return DKPSDK.getInstance().getSDKVersion();
    }

    @Override
    public String getFixSDKVersion(){
        return DKPSDK.getInstance().getFixSDKVersion();
    }

    @Override
    public String getGameId() {
        return DKPSDK.getInstance().getGameId();
    }

    @Override
    public String getUserName() {
        return DKPSDK.getInstance().getUserName();
    }

    @Override
    public String getToken() {
        return DKPSDK.getInstance().getToken();
    }
}
