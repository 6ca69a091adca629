/*
 * Holds file-name constants only; nothing in this class reads or writes those files.
 */
package com.seltemex.gamesdk.constants;

public class TMConstants {
    /** 补丁目录下的补丁文件名 */
    public static final String YD_FIX_NAME = "tm_fix.apk";
    /** 补丁目录下的资源包文件名 */
    public static final String YD_RES_NAME = "tm_res.apk";
}
