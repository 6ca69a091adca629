/*
 * Runs a login request in the background with the openid, quickChannel, token and imei values and
 * reports to an ActionCallBack. deepLogin replaces the stored callback and cancels any unfinished
 * previous task before starting a new one, so one instance tracks a single request at a time.
 */
package com.telvenex.quickchannel.control;

import android.content.Context;
import android.os.AsyncTask;

import com.telvenex.quickchannel.base.BaseAsyncTask;
import com.telvenex.quickchannel.base.BaseControl;
import com.telvenex.quickchannel.base.BaseYLException;
import com.telvenex.quickchannel.bean.response.LoginResponse;
import com.telvenex.quickchannel.callback.ActionCallBack;
import com.telvenex.quickchannel.callback.RequestCallBack;
import com.telvenex.quickchannel.utils.TelephoneUtil;
import com.telvenex.quickchannel.utils.http.RequestApi;

public class DeepLoginControl extends BaseControl {
	/**
	 * Only the latest task is kept; cancelTask cannot reach anything older.
	 */
	private BaseAsyncTask mBaseAsyncTask;
	private ActionCallBack mActionCallBack;
	public DeepLoginControl(Context mContext) {
		super(mContext);
	}
	
	public void deepLogin(final String openid,
			final String quickChannel,final String token,final String imei,final ActionCallBack getCodeCallBack) {
		mActionCallBack = getCodeCallBack;
		cancelTask();
		mBaseAsyncTask = new BaseAsyncTask(mContext, new RequestCallBack() {
					
					@Override
					public void onPreExecute() {
					}

					@Override
					public Object doInBackground() throws BaseYLException {
						LoginResponse baseResponse;
						// Any exception from the request is rethrown as BaseYLException with a
						// fixed message, so its cause is lost.
						try {
							baseResponse = RequestApi.deepLogin(LoginResponse.class,
									openid, quickChannel, token, imei);
						} catch (Exception e) {
							throw new BaseYLException("深度登录失败！");
						}
						return baseResponse;
					}

					@Override
					public void onResponse(int code, String msg, Object data) {
						// Action code 1 carries the LoginResponse; code 2 carries msg, both when
						// the task reports a code other than 1 and when the state is not "1".
						if (code == 1) {
							LoginResponse resultVo = (LoginResponse) data;
							if (resultVo != null&&resultVo.getState().equals("1")) {
									
								if (mActionCallBack != null) {
									
									mActionCallBack.onActionResult(1, resultVo);
								}
							} else {
								if (mActionCallBack != null) {
									mActionCallBack.onActionResult(2, msg);
								}
							}
						} else {
							if (mActionCallBack != null) {
								mActionCallBack.onActionResult(2, msg);
							}
						}

					}
				});
		// Falls back to execute() where executeOnExecutor, added in API level 11, is unavailable.
		if (TelephoneUtil.hasHoneycomb()) {
			mBaseAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			mBaseAsyncTask.execute();
		}
	}
 
	public void cancelTask() {
		if (mBaseAsyncTask != null && mBaseAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
			mBaseAsyncTask.onCancel();
		}
	}

}
