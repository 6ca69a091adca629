/*
 * Lazy singleton over the private preference file yl_channel, which stores strings by key. loadKey
 * returns an empty string for a missing key. saveKey writes with apply, so it returns before the
 * write reaches disk.
 */
package com.telvenex.quickchannel.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharedPreferences {
	public static final String OTHER = "OTHER";
	private static AppSharedPreferences instance;
	private final SharedPreferences sp;

	private AppSharedPreferences(Context context) {
		sp = context.getApplicationContext().getSharedPreferences("yl_channel", Context.MODE_PRIVATE);
	}

	public static AppSharedPreferences getInstance(Context context) {
		if (instance == null) {
			instance = new AppSharedPreferences(context);
		}
		return instance;
	}

	public String loadKey(String key) {
		return sp.getString(key, "");
	}

	public void saveKey(String key, String value) {
		sp.edit().putString(key, value).apply();
	}
}
