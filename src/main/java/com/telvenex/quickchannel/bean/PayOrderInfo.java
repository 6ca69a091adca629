/*
 * Mutable holder for one payment order. The amount is a double, and the product, server, player,
 * order, extra and user name are strings. Until a setter runs, the amount is 0.0 and every string
 * is null. The copy constructor gives a separate object, so later setter calls on either the copy
 * or the source leave the other unchanged.
 */
package com.telvenex.quickchannel.bean;

public class PayOrderInfo {
	private double amount;
	private String productName;
	private String serverNum;
	private String serverName;
	private String playerCode;
	private String playerName;
	private String order;
	private String extra;
	private String userName;

	public PayOrderInfo() {
	}

	/**
	 * Copies field by field, so other must not be null. The strings are shared, which causes no
	 * problem because String is immutable.
	 */
	public PayOrderInfo(PayOrderInfo other) {
		this.amount = other.amount;
		this.productName = other.productName;
		this.serverNum = other.serverNum;
		this.serverName = other.serverName;
		this.playerCode = other.playerCode;
		this.playerName = other.playerName;
		this.order = other.order;
		this.extra = other.extra;
		this.userName = other.userName;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getServerNum() {
		return serverNum;
	}

	public void setServerNum(String serverNum) {
		this.serverNum = serverNum;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getPlayerCode() {
		return playerCode;
	}

	public void setPlayerCode(String playerCode) {
		this.playerCode = playerCode;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
