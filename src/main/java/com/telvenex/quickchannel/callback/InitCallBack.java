/*
 * Listener told that initialisation succeeded, or that it failed with error text and a trace.
 */
package com.telvenex.quickchannel.callback;

public interface InitCallBack {
	void initSuccess();
	void initFaild(String errorMsg, String trace);
}
