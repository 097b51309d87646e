/*
 * Pairs an int sum with psj. A fresh instance reports 0 for both until the setters or the
 * two-argument constructor supply values.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * 购物车商品总数返回对象
 */
public class ShoppingCartSumEntity implements Serializable {
	private int psj;
	private int sum;

	public ShoppingCartSumEntity() {
		super();
	}

	public ShoppingCartSumEntity(int psj, int sum) {
		super();
		this.psj = psj;
		this.sum = sum;
	}

	public int getPsj() {
		return psj;
	}

	public int getSum() {
		return sum;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

	public void setSum(int sum) {
		this.sum = sum;
	}

}
