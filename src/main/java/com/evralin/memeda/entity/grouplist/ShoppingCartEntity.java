/*
 * Wraps a list of CartEntity objects with an int psj. The constructor takes psj first, and the
 * list reference is kept and returned as given, without copying.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车列表对象
 */
public class ShoppingCartEntity implements Serializable {
	private List<CartEntity> carts;
	private int psj;

	public ShoppingCartEntity() {
		super();
	}

	public ShoppingCartEntity(int psj, List<CartEntity> carts) {
		super();
		this.psj = psj;
		this.carts = carts;
	}

	public List<CartEntity> getCarts() {
		return carts;
	}

	public int getPsj() {
		return psj;
	}

	public void setCarts(List<CartEntity> carts) {
		this.carts = carts;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

}
