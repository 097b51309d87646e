/*
 * Holds the psj value, order id and result string of a payment check as a serializable bean.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class OrderPayCheckEntity implements Serializable {

	private int psj;
	private int orderId;
	private String checkResult;

	/**
	 * With this constructor, psj and orderId read back as 0 and checkResult as null until their
	 * setters are called.
	 */
	public OrderPayCheckEntity(){}
	
	public OrderPayCheckEntity(int psj, int orderId, String checkResult) {
		super();
		this.psj = psj;
		this.orderId = orderId;
		this.checkResult = checkResult;
	}

	public String getCheckResult() {
		return checkResult;
	}

	public int getOrderId() {
		return orderId;
	}

	public int getPsj() {
		return psj;
	}

	public void setCheckResult(String checkResult) {
		this.checkResult = checkResult;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}
	
}
