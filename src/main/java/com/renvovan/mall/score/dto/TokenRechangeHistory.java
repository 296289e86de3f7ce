/*
 * Serializable bean for one score top-up. It holds the token, amount, user uid, appender and pay
 * key, all as strings, each read and written through a plain getter and setter pair.
 */
package com.renvovan.mall.score.dto;

import java.io.Serializable;

/**
 * A score (token) top-up as paid through the payment screen.
 */
public class TokenRechangeHistory implements Serializable {
	private String history_token;
	/**
	 * The amount is kept as text, so a caller parses it before doing any arithmetic.
	 */
	private String history_amount;
	private String user_uid;
	private String appender;
	private String pay_key;

	public String getHistory_token() {
		return history_token;
	}

	public void setHistory_token(String history_token) {
		this.history_token = history_token;
	}

	public String getHistory_amount() {
		return history_amount;
	}

	public void setHistory_amount(String history_amount) {
		this.history_amount = history_amount;
	}

	public String getUser_uid() {
		return user_uid;
	}

	public void setUser_uid(String user_uid) {
		this.user_uid = user_uid;
	}

	public String getAppender() {
		return appender;
	}

	public void setAppender(String appender) {
		this.appender = appender;
	}

	public String getPay_key() {
		return pay_key;
	}

	public void setPay_key(String pay_key) {
		this.pay_key = pay_key;
	}
}
