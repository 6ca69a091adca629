/*
 * Checked exception that carries a message and, when built with the two-argument constructor, an
 * int code.
 */
package com.telvenex.quickchannel.base;

public class BaseYLException extends Exception {
	private int code;

	public BaseYLException(String msg) {
		super(msg);
	}

	public BaseYLException(int code, String msg) {
		super(msg);
		this.code = code;
	}
}
