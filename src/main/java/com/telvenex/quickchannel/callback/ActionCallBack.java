/*
 * Single-method listener that receives an int action code and an untyped data object.
 */
package com.telvenex.quickchannel.callback;

public interface ActionCallBack {
	void onActionResult(int actionCode, Object data);
}
