/*
 * Drives the login flow: login shows a loading dialog and starts a DeepLoginControl, and
 * deepActionCallBack closes the dialog and handles the result. On success the returned token and
 * username are stored through UserHelper and passed to loginSuccess; on failure the stored user is
 * cleared, the channel user is logged out, and loginFaild gets the message.
 */
package com.telvenex.quickchannel.control;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

import com.shsyuc.Extend;
import com.shsyuc.User;
import com.telvenex.quickchannel.bean.UserInfoBean;
import com.telvenex.quickchannel.bean.response.LoginResponse;
import com.telvenex.quickchannel.callback.ActionCallBack;
import com.telvenex.quickchannel.callback.LoginCallBack;
import com.telvenex.quickchannel.common.UserHelper;
import com.telvenex.quickchannel.main.MainSDK;
import com.telvenex.quickchannel.manager.DialogManager;
import com.telvenex.quickchannel.utils.TelephoneUtil;

public class SimpleLoginCtol {
	
	private DeepLoginControl mDeepLoginControl;
	private Context mContext;
	private LoginCallBack mCallback;

	public SimpleLoginCtol(Context context, LoginCallBack callback) {
		this.mContext = context;
		this.mCallback = callback;
	}
	public void login(String userName,String token) {
		// An earlier login still in progress is cancelled before a new control replaces it.
		if (mDeepLoginControl != null) {
			mDeepLoginControl.cancelTask();
		}
		DialogManager.getInstance().showLoadingDialog(mContext, "登录中...");
		mDeepLoginControl = new DeepLoginControl(mContext);
		mDeepLoginControl.deepLogin(userName, MainSDK.getQuickChannel(), token,
				TelephoneUtil.getIMEI(mContext), deepActionCallBack);
	}
	
	private ActionCallBack deepActionCallBack = new ActionCallBack() {
		
		@Override
		public void onActionResult(int actionCode, Object data) {
			DialogManager.getInstance().closeLoadingDialog();
			if (actionCode == 1) {
				LoginResponse resultVo = (LoginResponse)data;
				UserInfoBean bean = new UserInfoBean();
				bean.setToken(resultVo.getToken());
				bean.setUid(resultVo.getUid());
				bean.setUsername(resultVo.getUsername());
				UserHelper.setUserInfo(bean);   
				mCallback.loginSuccess(bean);
			} else {
				UserHelper.setUserInfo(null);
				// The logout calls need an Activity, so the context is unwrapped first; with none
				// found, logout is skipped but the error is still reported.
				Activity activity = scanForActivity(mContext);
				// 104: channel extend function for logout
				if (Extend.getInstance().isFunctionSupported(104)) {
					if(activity != null){
						Extend.getInstance().callFunction(activity, 104);
					}
				} else {
					MainSDK.setIsCallbackLogout(false);
					if(activity != null){
						User.getInstance().logout(activity);
					}
				}
				Toast.makeText(mContext, "error:" + data.toString(), Toast.LENGTH_SHORT).show();
				mCallback.loginFaild((String)data, "");
			}
		}
	};
	/**
	 * Follows getBaseContext through nested ContextWrappers until an Activity appears; returns
	 * null for a null context or any other type.
	 */
	private Activity scanForActivity(Context cont) {
		if (cont == null) {
			return null;
		} else if (cont instanceof Activity) {
			return (Activity) cont;
		} else if (cont instanceof ContextWrapper) { 
			return scanForActivity(((ContextWrapper) cont).getBaseContext());
		}

		return null;
	}
}
