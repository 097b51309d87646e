/*
 * Holds a psj value and a single params string for a payment request, as a serializable bean whose
 * getters return exactly what was set.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class OrderPayParamsAlipayEntity implements Serializable {

	private int psj;
	private String params;

	public OrderPayParamsAlipayEntity(){}
	
	public OrderPayParamsAlipayEntity(int psj, String params) {
		super();
		this.psj = psj;
		this.params = params;
	}

	public String getParams() {
		return params;
	}

	public int getPsj() {
		return psj;
	}

	public void setParams(String params) {
		this.params = params;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}
	
}
