/*
 * Implements IAuth by delegating initialization and the authed check to the DKPSDK singleton,
 * which registers the login listeners and initializes MainSDK.
 */
package com.seltemex.bridgechuyouwdfs;

import android.content.Context;

import com.seltemex.gamesdk.callback.TMInitCallBack;
import com.seltemex.gamesdk.face.IAuth;

public class DKPAuth implements IAuth {

    @Override
    public void auth(Context context, TMInitCallBack kpauthCallBack) {
        DKPSDK.getInstance().auth(context, kpauthCallBack);
    }

    @Override
    public boolean isAuthed() {
        return DKPSDK.getInstance().isAuthed();
    }
}
