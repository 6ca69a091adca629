/*
 * Authentication module contract, called through AuthDispatcher, which init builds by class name.
 */
package com.seltemex.gamesdk.face;

import android.content.Context;

import com.seltemex.gamesdk.callback.TMInitCallBack;

public interface IAuth {
    void auth(Context context, TMInitCallBack initCallBack);

    boolean isAuthed();
}
