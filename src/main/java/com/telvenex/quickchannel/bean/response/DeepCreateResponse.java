/*
 * Read-only reply for order creation. Its state, msg and orderid strings have no setters and stay
 * null when the reply lacks them.
 */
package com.telvenex.quickchannel.bean.response;

/**
 * 服务器应答, 字段由 RequestApi 按名称从 json 填入
 */
public class DeepCreateResponse {
	private String state;
	private String msg;
	private String orderid;

	public String getState() {
		return state;
	}

	public String getMsg() {
		return msg;
	}

	public String getOrderid() {
		return orderid;
	}
}
