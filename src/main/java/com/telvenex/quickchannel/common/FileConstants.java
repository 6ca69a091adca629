package com.telvenex.quickchannel.common;

public class FileConstants {
	/** 资源包在 assets 中的名称 */
	public static final String YD_RES_NAME = "yl_res.apk";
	/** 资源包复制到 files 目录下的文件名 */
	public static final String YD_RES_URI = "yl_res.apk";
}
