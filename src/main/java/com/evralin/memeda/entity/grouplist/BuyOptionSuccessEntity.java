/*
 * Holds the values psj, sum and cartId as a serializable bean.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class BuyOptionSuccessEntity implements Serializable{
	/**
	 * psj is an int here, while BrandDetailEntity declares a field of the same name as a String.
	 */
	private int psj;
	private int sum;
	/**
	 * cartId is a String here but an int in CartskuEntity, so matching the two needs a conversion.
	 */
	private String cartId;
	public BuyOptionSuccessEntity() {
		super();
	}
	public BuyOptionSuccessEntity(int psj, int sum, String cartId) {
		super();
		this.psj = psj;
		this.sum = sum;
		this.cartId = cartId;
	}
	public String getCartId() {
		return cartId;
	}
	public int getPsj() {
		return psj;
	}
	public int getSum() {
		return sum;
	}
	public void setCartId(String cartId) {
		this.cartId = cartId;
	}
	public void setPsj(int psj) {
		this.psj = psj;
	}
	public void setSum(int sum) {
		this.sum = sum;
	}
	
}
