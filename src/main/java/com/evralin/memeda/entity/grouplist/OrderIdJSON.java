package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * Request body {"orderId":N} of the order actions (cancel, confirm).
 */
public class OrderIdJSON implements Serializable {

	private int orderId;

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
}
