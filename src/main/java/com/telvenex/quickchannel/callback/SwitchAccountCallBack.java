/*
 * Account-switch listener told of success, of cancel, or of failure with error text and a trace.
 */
package com.telvenex.quickchannel.callback;

public interface SwitchAccountCallBack {
	void switchSuccess();
	void switchCancel();
	void switchFaild(String errorMsg, String trace);
}
