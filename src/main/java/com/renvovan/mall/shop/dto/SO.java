/*
 * Serializable bean for one shop order. The id, total and sign have getters only, so after the
 * object exists only the pay time, pay key and status can be changed through its methods.
 */
package com.renvovan.mall.shop.dto;

import java.io.Serializable;

/**
 * A shop order (sales order) as paid through the payment screen.
 */
public class SO implements Serializable {
	private String order_id;
	private String order_total;
	private String sign;
	private String pay_time;
	private String pay_key;
	private String order_status;

	public String getOrder_id() {
		return order_id;
	}

	public String getOrder_total() {
		return order_total;
	}

	public String getSign() {
		return sign;
	}

	public String getPay_time() {
		return pay_time;
	}

	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}

	public String getPay_key() {
		return pay_key;
	}

	public void setPay_key(String pay_key) {
		this.pay_key = pay_key;
	}

	public String getOrder_status() {
		return order_status;
	}

	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}
}
