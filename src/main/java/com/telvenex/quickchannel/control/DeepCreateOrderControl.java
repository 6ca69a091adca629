/*
 * Sends an order-creation request in the background and reports the result to an ActionCallBack.
 * deepCreateOrder saves the callback, cancels any unfinished earlier task, then runs a
 * BaseAsyncTask whose onResponse reports action code 1 with the response or 2 with the message.
 */
package com.telvenex.quickchannel.control;

import android.content.Context;
import android.os.AsyncTask;

import com.telvenex.quickchannel.base.BaseAsyncTask;
import com.telvenex.quickchannel.base.BaseControl;
import com.telvenex.quickchannel.base.BaseYLException;
import com.telvenex.quickchannel.bean.PayOrderInfo;
import com.telvenex.quickchannel.bean.response.DeepCreateResponse;
import com.telvenex.quickchannel.callback.ActionCallBack;
import com.telvenex.quickchannel.callback.RequestCallBack;
import com.telvenex.quickchannel.utils.TelephoneUtil;
import com.telvenex.quickchannel.utils.http.RequestApi;

public class DeepCreateOrderControl extends BaseControl {
	private BaseAsyncTask mBaseAsyncTask;
	private ActionCallBack mActionCallBack;
	public DeepCreateOrderControl(Context mContext) {
		super(mContext);
	}
	
	public void deepCreateOrder(final PayOrderInfo mPayOrderInfo,
			final ActionCallBack getCodeCallBack) {
		mActionCallBack = getCodeCallBack;
		// Must run before mBaseAsyncTask is reassigned, or the earlier task could no longer be
		// reached.
		cancelTask();
		mBaseAsyncTask = new BaseAsyncTask(mContext, new RequestCallBack() {
					
					@Override
					public void onPreExecute() {
					}

					@Override
					public Object doInBackground() throws BaseYLException {
						DeepCreateResponse baseResponse;
						try {
							// Any request failure becomes a BaseYLException with a fixed message;
							// the amount is sent as text, e.g. an amount of 6 becomes "6".
							baseResponse = RequestApi.deepCreateOrder(DeepCreateResponse.class,
									mPayOrderInfo.getOrder(), mPayOrderInfo.getUserName(), mPayOrderInfo.getAmount()+""
									, mPayOrderInfo.getExtra(), mPayOrderInfo.getServerNum(), mPayOrderInfo.getServerName(), mPayOrderInfo.getPlayerName());
						} catch (Exception e) {
							throw new BaseYLException("创建订单失败！");
						}
						return baseResponse;
					}

					@Override
					public void onResponse(int code, String msg, Object data) {
						if (code == 1) {
							DeepCreateResponse resultVo = (DeepCreateResponse) data;
							// Success needs code 1 and a non-null response whose state is "1".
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
		// executeOnExecutor exists only from API level 11; the thread pool lets this task run
		// beside other AsyncTasks instead of queueing behind them.
		if (TelephoneUtil.hasHoneycomb()) {
			mBaseAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			mBaseAsyncTask.execute();
		}
	}
 
	public void cancelTask() {
		// Tasks already FINISHED are left alone.
		if (mBaseAsyncTask != null&& mBaseAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
			mBaseAsyncTask.onCancel();
		}
	}

}
