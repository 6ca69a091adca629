/*
 * Shows a plain "initialising" text view, hands itself and the init callback held by
 * InitCallBackManager to AuthDispatcher.auth, and then calls finish, so the screen closes as soon
 * as that call returns.
 */
package com.seltemex.gamesdk.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.seltemex.gamesdk.b.AuthDispatcher;
import com.seltemex.gamesdk.manager.InitCallBackManager;

/**
 * 鉴权向导界面: 显示后用 auth 保存的回调完成鉴权并关闭
 */
public class TMInitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setText("正在初始化...");
        setContentView(hint);
        AuthDispatcher.getInstance().auth(this, InitCallBackManager.getInstance().getInitCallBack());
        finish();
    }
}
