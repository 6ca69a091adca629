/*
 * Runs a RequestCallBack's doInBackground off the main thread and reports onResponse on it: code 1
 * with the result, or code 2 with the BaseYLException's message.
 */
package com.telvenex.quickchannel.base;

import android.content.Context;
import android.os.AsyncTask;

import com.telvenex.quickchannel.callback.RequestCallBack;

public class BaseAsyncTask extends AsyncTask<Object, Object, Object> {
	private final RequestCallBack mRequestCallBack;
	private String mErrorMsg;

	public BaseAsyncTask(Context context, RequestCallBack requestCallBack) {
		this.mRequestCallBack = requestCallBack;
	}

	@Override
	protected void onPreExecute() {
		mRequestCallBack.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			return mRequestCallBack.doInBackground();
		} catch (BaseYLException e) {
			mErrorMsg = e.getMessage();
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		if (mErrorMsg == null) {
			mRequestCallBack.onResponse(1, "", result);
		} else {
			mRequestCallBack.onResponse(2, mErrorMsg, null);
		}
	}

	public void onCancel() {
		cancel(true);
	}
}
