/*
 * Produces MD5 digests as 32 uppercase hex digits, either of a file read in 8 KB chunks or of a
 * string encoded as UTF-8.
 */
package com.telvenex.quickchannel.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 大写十六进制 MD5
 */
public class Md5Util {
	public static String getMd5ByFile(File file) throws IOException {
		MessageDigest digest = md5();
		try (InputStream in = new FileInputStream(file)) {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				digest.update(buf, 0, n);
			}
		}
		return hex(digest.digest());
	}

	public static String getMd5(String text) {
		return hex(md5().digest(text.getBytes(StandardCharsets.UTF_8)));
	}

	private static MessageDigest md5() {
		try {
			return MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform is required to support MD5, so this unchecked wrapper saves
			// callers from handling a checked exception.
			throw new IllegalStateException(e);
		}
	}

	private static String hex(byte[] bytes) {
		// BigInteger with signum 1 reads the bytes as unsigned, and %032X pads with leading zeros.
		// A digest that starts with byte 0x0A therefore still gives 32 digits beginning "0A" and
		// not "A".
		return String.format("%032X", new BigInteger(1, bytes));
	}
}
