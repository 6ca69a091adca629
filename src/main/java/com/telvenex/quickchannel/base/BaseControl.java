/*
 * Stores the Context passed at construction in mContext, where subclasses can use it.
 */
package com.telvenex.quickchannel.base;

import android.content.Context;

public class BaseControl {
	protected Context mContext;

	public BaseControl(Context mContext) {
		this.mContext = mContext;
	}
}
