/*
 * Keeps the session user in one static field. Because isLogin is only a null check,
 * setUserInfo(null) is what logs the user out.
 */
package com.telvenex.quickchannel.common;

import com.telvenex.quickchannel.bean.UserInfoBean;

/**
 * 当前登录用户, null 为未登录
 */
public class UserHelper {
	private static UserInfoBean userInfo;

	public static boolean isLogin() {
		return userInfo != null;
	}

	public static UserInfoBean getUserInfo() {
		return userInfo;
	}

	public static void setUserInfo(UserInfoBean userInfo) {
		UserHelper.userInfo = userInfo;
	}
}
