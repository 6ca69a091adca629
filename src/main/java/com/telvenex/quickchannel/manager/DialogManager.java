/*
 * Lazy singleton that holds at most one loading dialog and one exit dialog. Each show method first
 * closes the previous dialog of the same kind, so repeated calls replace the dialog instead of
 * stacking another one.
 */
package com.telvenex.quickchannel.manager;

import android.content.Context;

import com.telvenex.quickchannel.callback.ExitCallBack;
import com.telvenex.quickchannel.widget.ExitGameDialog;
import com.telvenex.quickchannel.widget.LoadingDialog;

public class DialogManager {
	private static DialogManager instance;
	private LoadingDialog mLoadingDialog;
	private ExitGameDialog mExitGameDialog;

	public static DialogManager getInstance() {
		if (instance == null) {
			instance = new DialogManager();
		}
		return instance;
	}

	public void showLoadingDialog(Context context, String msg) {
		closeLoadingDialog();
		mLoadingDialog = new LoadingDialog(context);
		mLoadingDialog.show();
		mLoadingDialog.setMessage(msg);
	}

	public void closeLoadingDialog() {
		if (mLoadingDialog != null) {
			mLoadingDialog.dismiss();
			// Clearing the field makes getLoadingDialog return null once the dialog is closed,
			// which lets callers check that no loading dialog remains.
			mLoadingDialog = null;
		}
	}

	public LoadingDialog getLoadingDialog() {
		return mLoadingDialog;
	}

	public void showExitGameDialog(Context context, ExitCallBack exitCallBack) {
		closeExitGameDialog();
		mExitGameDialog = new ExitGameDialog(context, exitCallBack);
		mExitGameDialog.show();
	}

	public void closeExitGameDialog() {
		if (mExitGameDialog != null) {
			mExitGameDialog.dismiss();
			mExitGameDialog = null;
		}
	}
}
