/*
 * Pairs a deleted counter with psj as two plain ints. Both stay 0 after the no-argument
 * constructor until a setter runs.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * 删除商品成功返回对象
 */
public class ShoppingCartDeleteSuccessEntity implements Serializable {
	private int deleted;
	private int psj;

	public ShoppingCartDeleteSuccessEntity() {
		super();
	}

	public ShoppingCartDeleteSuccessEntity(int deleted, int psj) {
		super();
		this.deleted = deleted;
		this.psj = psj;
	}

	public int getDeleted() {
		return deleted;
	}

	public int getPsj() {
		return psj;
	}

	public void setDeleted(int deleted) {
		this.deleted = deleted;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

}
