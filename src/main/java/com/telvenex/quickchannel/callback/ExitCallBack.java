/*
 * Listener told that an exit succeeded, or that it failed with error text and a trace.
 */
package com.telvenex.quickchannel.callback;

public interface ExitCallBack {
	void exitSuccess();
	void exitFailed(String errorMsg, String trace);
}
