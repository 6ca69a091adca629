/*
 * Payment listener: success with both order ids and extras, failure with a message, or cancel.
 */
package com.telvenex.quickchannel.callback;

public interface PayCallBack {
	void PaySuccess(String sdkOrderID, String cpOrderID, String extrasParams);
	void PayFail(String cpOrderID, String message, String trace);
	void PayCancel(String cpOrderID);
}
