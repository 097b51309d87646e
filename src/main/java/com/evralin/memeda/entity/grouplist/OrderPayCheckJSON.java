/*
 * Holds an order id, a callback result string and a payment mode in a serializable bean. It has
 * the same shape of constructors and accessors as the other entities in this package.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class OrderPayCheckJSON implements Serializable {
	
	private int orderId;
	private String callbackResult;
	private int paymentMode;

	/**
	 * Leaves callbackResult null and both int fields at 0.
	 */
	public OrderPayCheckJSON(){}
	
	public OrderPayCheckJSON(int orderId, String callbackResult, int paymentMode) {
		super();
		this.orderId = orderId;
		this.callbackResult = callbackResult;
		this.paymentMode = paymentMode;
	}

	public String getCallbackResult() {
		return callbackResult;
	}

	public int getOrderId() {
		return orderId;
	}

	public int getPaymentMode() {
		return paymentMode;
	}

	public void setCallbackResult(String callbackResult) {
		this.callbackResult = callbackResult;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public void setPaymentMode(int paymentMode) {
		this.paymentMode = paymentMode;
	}
	
}
