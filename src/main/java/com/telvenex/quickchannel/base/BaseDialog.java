/*
 * A Dialog that also keeps the Context it was built with in mContext, for subclasses.
 */
package com.telvenex.quickchannel.base;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
	protected Context mContext;

	public BaseDialog(Context context) {
		super(context);
		mContext = context;
	}

	public void setMessage(CharSequence message) {
	}
}
