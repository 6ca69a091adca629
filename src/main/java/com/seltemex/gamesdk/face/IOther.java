/*
 * Module contract for exit plus five string queries, all called through OtherDispatcher.
 */
package com.seltemex.gamesdk.face;

import android.content.Context;

import com.seltemex.gamesdk.callback.TMExitCallBack;

public interface IOther {
    void exit(Context context, TMExitCallBack exitCallBack);

    String getSDKVersion();

    String getFixSDKVersion();

    String getGameId();

    String getUserName();

    String getToken();
}
