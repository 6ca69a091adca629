/*
 * Copies an asset byte for byte into the file at destPath in 8 KB chunks, overwriting that file.
 * Try-with-resources closes both streams even when a read or write throws.
 */
package com.telvenex.quickchannel.utils;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
	/** 把 assets 中的文件复制到 destPath */
	public static void assetFile2sd(Context context, String assetName, String destPath) throws IOException {
		try (InputStream in = context.getAssets().open(assetName);
			 OutputStream out = new FileOutputStream(destPath)) {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
		}
	}
}
