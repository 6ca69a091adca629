/*
 * Static settings shared by the whole process. Strings start as null, booleans as false and ints
 * as 0 until assigned. RequestApi reads BASE_URL, PID, DEEP_CHANNEL and PKEY on every request.
 */
package com.telvenex.quickchannel.common;

/**
 * 渠道参数, 由 MainSDK.initSdk 填入
 */
public class YDContants {
	/** Screentype 为此值时横屏, 其余竖屏 */
	public static final int SCREEN_LAND = 0;
	/** 游戏服务器地址, 默认本机 */
	public static String BASE_URL = "http://127.0.0.1:8080";

	public static String DEEP_CHANNEL;
	public static String PID;
	public static String PKEY;
	public static boolean FULL_SCREEN;
	public static int SCREEN_TYPE;
	public static boolean SWITCH_FUNCTION;
	public static String PACKAGE_NAME;
	public static String INTRODUCTION;
	public static String SOURCEID;
	public static String OTHER;
}
