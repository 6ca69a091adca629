/*
 * Finds layouts and view ids by name through getIdentifier in the application's own package, so no
 * compile-time R constants are needed. A lazily built singleton holds the application context for
 * every lookup.
 */
package com.telvenex.quickchannel.resource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 按名称查找应用资源
 */
public class ReflectResource {
	private static ReflectResource instance;
	private final Context mContext;

	private ReflectResource(Context context) {
		// The application context is kept instead of the caller's, so the singleton does not hold
		// on to an Activity.
		mContext = context.getApplicationContext();
	}

	public static ReflectResource getInstance(Context context) {
		if (instance == null) {
			instance = new ReflectResource(context);
		}
		return instance;
	}

	public View getLayoutView(String layoutName) {
		return LayoutInflater.from(mContext).inflate(getId(layoutName, "layout"), null);
	}

	public View getWidgetView(View parent, String idName) {
		return parent.findViewById(getId(idName, "id"));
	}

	private int getId(String name, String type) {
		// getIdentifier returns 0 when no resource matches, and inflating layout id 0 throws
		// Resources.NotFoundException.
		return mContext.getResources().getIdentifier(name, type, mContext.getPackageName());
	}
}
