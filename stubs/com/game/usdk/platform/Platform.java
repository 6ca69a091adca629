/*
 * Stand-in for the host platform's Platform base class: its public entry points call the protected
 * hooks that a channel adapter overrides; loginVerifyToken and pay do the host's part.
 */
package com.game.usdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.game.usdk.listener.GameUExitListener;
import com.game.usdk.listener.GameUInitListener;
import com.game.usdk.listener.GameULoginListener;
import com.game.usdk.listener.GameULogoutListener;
import com.game.usdk.listener.GameUPayListener;
import com.game.usdk.listener.GameUSwitchAccountListener;
import com.game.usdk.model.GameUGameData;
import com.game.usdk.model.GameUOrder;
import com.game.usdk.model.GameUPlatformUser;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Platform {
    protected Context platformContext;
    protected GameUSwitchAccountListener switchAccountListener;
    protected String payExtData;

    public Platform(Context context) {
        platformContext = context;
    }

    public void init(Context context, GameUInitListener listener) {
        initPlatform(context, listener);
    }

    public void login(Context context, GameULoginListener listener) {
        loginPlatform(context, listener);
    }

    /** Composes the {"paydata":{...}} document that the adapter parses. */
    public void pay(Context context, GameUOrder order, GameUPayListener listener) {
        JSONObject data = new JSONObject();
        try {
            data.put("paydata", order.toPayData());
        } catch (JSONException e) {
            listener.payFail(-1, e.getMessage());
            return;
        }
        payPlatform(context, order, order.getOrderId(), data.toString(), listener);
    }

    protected abstract void initPlatform(Context context, GameUInitListener listener);

    protected abstract void loginPlatform(Context context, GameULoginListener listener);

    protected abstract void payPlatform(Context context, GameUOrder order, String moid, String data, GameUPayListener listener);

    /** The host checks the channel user and answers with the user it built from it. */
    protected void loginVerifyToken(Context context, GameUPlatformUser user, GameULoginListener listener) {
        if (user.getPuid() == null || user.getPtoken() == null || user.getPtoken().isEmpty()) {
            listener.loginFail(-2, "token verify failed");
            return;
        }
        try {
            JSONObject resp = new JSONObject();
            resp.put("puid", user.getPuid());
            resp.put("ptoken", user.getPtoken());
            resp.put("pdata", user.getPdata());
            loginSuccess(resp.toString(), listener);
        } catch (JSONException e) {
            listener.loginFail(-2, e.getMessage());
        }
    }

    protected void loginSuccess(String respData, GameULoginListener listener) {
        listener.loginSuccess(respData);
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    public void logout(Context context, GameULogoutListener listener) {
    }

    public void reportData(GameUGameData gameData) {
    }

    public void exit(Context context, GameUExitListener listener) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
