/*
 * Three-step request contract: prepare, do the work (which may throw BaseYLException), then
 * receive a code, a message and the data.
 */
package com.telvenex.quickchannel.callback;

import com.telvenex.quickchannel.base.BaseYLException;

public interface RequestCallBack {
	void onPreExecute();
	Object doInBackground() throws BaseYLException;
	void onResponse(int code, String msg, Object data);
}
