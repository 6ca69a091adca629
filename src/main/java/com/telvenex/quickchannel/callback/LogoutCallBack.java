/*
 * Logout listener told of success, or of failure with error text and a trace.
 */
package com.telvenex.quickchannel.callback;

public interface LogoutCallBack {
	void LogoutSuccess();
	void LogoutFaild(String errorMsg, String trace);
}
