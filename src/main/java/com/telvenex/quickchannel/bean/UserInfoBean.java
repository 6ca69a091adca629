/*
 * Plain holder for a user's uid, username and token. UserHelper keeps one of these as the current
 * session.
 */
package com.telvenex.quickchannel.bean;

public class UserInfoBean {
	private String uid;
	private String username;
	private String token;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
