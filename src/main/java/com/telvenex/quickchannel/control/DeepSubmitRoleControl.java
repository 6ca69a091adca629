/*
 * Submits role data (user name, level, role name, server number and server name) in the background
 * and reports to an ActionCallBack. Like the other controls it cancels any unfinished task before
 * starting a new one; unlike them, every failure is reported as action code 2 with null data
 * rather than a message.
 */
package com.telvenex.quickchannel.control;

import android.content.Context;
import android.os.AsyncTask;

import com.telvenex.quickchannel.base.BaseAsyncTask;
import com.telvenex.quickchannel.base.BaseControl;
import com.telvenex.quickchannel.base.BaseYLException;
import com.telvenex.quickchannel.bean.response.ResultWrapper;
import com.telvenex.quickchannel.callback.ActionCallBack;
import com.telvenex.quickchannel.callback.RequestCallBack;
import com.telvenex.quickchannel.utils.TelephoneUtil;
import com.telvenex.quickchannel.utils.http.RequestApi;

public class DeepSubmitRoleControl extends BaseControl {
	/**
	 * Reassigned on each submitRoleData call, so only the latest task can be cancelled.
	 */
	private BaseAsyncTask mBaseAsyncTask;
	private ActionCallBack mActionCallBack;
	public DeepSubmitRoleControl(Context mContext) {
		super(mContext);
	}
	
	public void submitRoleData(final String userName,final String level,
			final String roleName,final String serverNum,final String serverName,
			final ActionCallBack getCodeCallBack) {
		mActionCallBack = getCodeCallBack;
		cancelTask();
		mBaseAsyncTask = new BaseAsyncTask(mContext, new RequestCallBack() {
					
					@Override
					public void onPreExecute() {
					}

					@Override
					public Object doInBackground() throws BaseYLException {
						ResultWrapper baseResponse;
						try {
							// Any exception from the request is replaced by a BaseYLException with
							// a fixed message.
							baseResponse = RequestApi.deepSubmitGameData(ResultWrapper.class,
									userName,level,roleName,serverNum,serverName);
						} catch (Exception e) {
							throw new BaseYLException("提交角色信息失败！");
						}
						return baseResponse;
					}

					@Override
					public void onResponse(int code, String msg, Object data) {
						if (code == 1) {
							ResultWrapper resultVo = (ResultWrapper) data;
							// Success needs code 1 plus a non-null ResultWrapper whose state is
							// "1"; callers reading data on code 2 must handle null.
							if (resultVo != null&&resultVo.getState().equals("1")) {
									
								if (mActionCallBack != null) {
									
									mActionCallBack.onActionResult(1, resultVo);
								}
							} else {
								if (mActionCallBack != null) {
									mActionCallBack.onActionResult(2, null);
								}
							}
						} else {
							if (mActionCallBack != null) {
								mActionCallBack.onActionResult(2, null);
							}
						}

					}
				});
		if (TelephoneUtil.hasHoneycomb()) {
			mBaseAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			mBaseAsyncTask.execute();
		}
	}
 
	public void cancelTask() {
		// Only a task that has not reached FINISHED is cancelled.
		if (mBaseAsyncTask != null && mBaseAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
			mBaseAsyncTask.onCancel();
		}
	}

}
