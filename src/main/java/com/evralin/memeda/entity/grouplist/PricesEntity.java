/*
 * Holds three values named prc, amt and unit as a serializable bean.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class PricesEntity implements Serializable {

	/**
	 * prc and amt are Integer objects, so they are null rather than 0 until set, and unboxing
	 * either into an int while it is null throws NullPointerException.
	 */
	private Integer prc;
	private Integer amt;
	private String unit;
	
	public PricesEntity() {
		super();
	}
	
	public PricesEntity(Integer prc, Integer amt, String unit) {
		super();
		this.prc = prc;
		this.amt = amt;
		this.unit = unit;
	}

	public Integer getAmt() {
		return amt;
	}

	public Integer getPrc() {
		return prc;
	}

	public String getUnit() {
		return unit;
	}

	public void setAmt(Integer amt) {
		this.amt = amt;
	}

	public void setPrc(Integer prc) {
		this.prc = prc;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	@Override
	public String toString() {
		return "PricesEntity [prc=" + prc + ", amt=" + amt + ", unit=" + unit
				+ "]";
	}
	
}
