/*
 * Login listener: success with untyped data, failure with error text and a trace, or cancel.
 */
package com.telvenex.quickchannel.callback;

public interface LoginCallBack {
	void loginSuccess(Object data);
	void loginFaild(String errorMsg, String trace);
	void loginCancel();
}
