/*
 * Holds a psj value and a structured OrderPayParamsWeChatParamsEntity of payment parameters,
 * unlike OrderPayParamsAlipayEntity, which keeps its parameters as one string. The params field is
 * null until it is set.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class OrderPayParamsWeChatEntity implements Serializable{
	
	private int psj;
	private OrderPayParamsWeChatParamsEntity params;

	public OrderPayParamsWeChatEntity(){}
	
	public OrderPayParamsWeChatEntity(int psj,
			OrderPayParamsWeChatParamsEntity params) {
		super();
		this.psj = psj;
		this.params = params;
	}

	public OrderPayParamsWeChatParamsEntity getParams() {
		return params;
	}

	public int getPsj() {
		return psj;
	}

	public void setParams(OrderPayParamsWeChatParamsEntity params) {
		this.params = params;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

}
