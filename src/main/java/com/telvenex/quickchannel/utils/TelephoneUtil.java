/*
 * Two device helpers: a check that the API level is Honeycomb or later, and a device id taken from
 * Settings.Secure.ANDROID_ID, returned as an empty string when there is none.
 */
package com.telvenex.quickchannel.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class TelephoneUtil {
	public static boolean hasHoneycomb() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	/** 设备标识: 新系统不再向应用提供 IMEI, 用 ANDROID_ID 代替 */
	public static String getIMEI(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}
}
