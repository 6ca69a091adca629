/*
 * Asks the player to confirm leaving the game with a two-button system alert. Confirming clears
 * the stored user info and reports success through the ExitCallBack. Either button also tells
 * DialogManager to close its exit dialog.
 */
package com.telvenex.quickchannel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.telvenex.quickchannel.base.BaseDialog;
import com.telvenex.quickchannel.callback.ExitCallBack;
import com.telvenex.quickchannel.common.UserHelper;
import com.telvenex.quickchannel.manager.DialogManager;

public class ExitGameDialog extends BaseDialog {
    ExitCallBack exitCallBack;

    /**
     * Cancelable is set on this BaseDialog itself. The AlertDialog built in show is a separate
     * object that keeps the builder's defaults.
     */
    public ExitGameDialog(final Context context, ExitCallBack exitCallBack) {
        super(context);
        this.exitCallBack = exitCallBack;
        setCancelable(true);
    }

    @Override
    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确认退出吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                DialogManager.getInstance().closeExitGameDialog();
                // User info is cleared only when a callback was supplied, so a dialog built with
                // null closes without clearing it.
                if (exitCallBack != null) {
                    UserHelper.setUserInfo(null);
                    exitCallBack.exitSuccess();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                DialogManager.getInstance().closeExitGameDialog();
            }
        });
        //创建对话框
        builder.create().show();
    }
}
