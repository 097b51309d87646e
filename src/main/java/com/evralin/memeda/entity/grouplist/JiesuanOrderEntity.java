/*
 * Receives checkout results: psj, a numeric order id, an order number string and a status code.
 * All but the order number are primitive ints that read 0 when unset, and the class has no
 * toString override.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * 结算-接收返回的相关信息
 */
public class JiesuanOrderEntity implements Serializable{
	private int psj;
	private int orderId;
	/**
	 * Kept as a String beside the numeric orderId; the two are set independently, and nothing
	 * checks that they refer to the same order.
	 */
	private String orderNumber;
	/**
	 * Stored as given. A bean created by the empty constructor reports 0 here, which cannot be
	 * told apart from a returned 0.
	 */
	private int statusCode;
	
	public JiesuanOrderEntity() {
		super();
	}
	
	public JiesuanOrderEntity(int psj, int orderId,
			String orderNumber, int statusCode) {
		super();
		this.psj = psj;
		this.orderId = orderId;
		this.orderNumber = orderNumber;
		this.statusCode = statusCode;
	}
	public int getOrderId() {
		return orderId;
	}
	public String getOrderNumber() {
		return orderNumber;
	}
	public int getPsj() {
		return psj;
	}
	public int getStatusCode() {
		return statusCode;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}
	public void setPsj(int psj) {
		this.psj = psj;
	}
	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
	
	
}
