/*
 * Pairs a psj value with a list of OrdersItemEntity summaries in a serializable bean. The list is
 * stored and returned by reference, so the caller and this object share it.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class OrderEntity implements Serializable {

	private int psj;
	private List<OrdersItemEntity> orders;
	
	public OrderEntity(){}
	
	public OrderEntity(int psj, List<OrdersItemEntity> orders) {
		super();
		this.psj = psj;
		this.orders = orders;
	}

	public List<OrdersItemEntity> getOrders() {
		return orders;
	}

	public int getPsj() {
		return psj;
	}

	public void setOrders(List<OrdersItemEntity> orders) {
		this.orders = orders;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}
	
}
