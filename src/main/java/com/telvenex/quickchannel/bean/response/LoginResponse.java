/*
 * Read-only reply for login: state and msg plus the user's uid, username and token. Any field
 * missing from the reply JSON stays null, because RequestApi only sets keys it finds.
 */
package com.telvenex.quickchannel.bean.response;

/**
 * 服务器应答, 字段由 RequestApi 按名称从 json 填入
 */
public class LoginResponse {
	private String state;
	private String msg;
	private String uid;
	private String username;
	private String token;

	public String getState() {
		return state;
	}

	public String getMsg() {
		return msg;
	}

	public String getUid() {
		return uid;
	}

	public String getUsername() {
		return username;
	}

	public String getToken() {
		return token;
	}
}
