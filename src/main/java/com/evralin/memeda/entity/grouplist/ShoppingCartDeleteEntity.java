/*
 * Pairs a list of Integer cart ids with a range string. The constructor and setters store the list
 * reference as given, so later changes by the caller show through getIds.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 删除选中购物车商品参数
 */
public class ShoppingCartDeleteEntity implements Serializable {
	private List<Integer> ids;
	private String range;

	public ShoppingCartDeleteEntity() {
		super();
	}

	public ShoppingCartDeleteEntity(List<Integer> ids, String range) {
		super();
		this.ids = ids;
		this.range = range;
	}

	public List<Integer> getIds() {
		return ids;
	}

	public String getRange() {
		return range;
	}

	public void setIds(List<Integer> ids) {
		this.ids = ids;
	}

	public void setRange(String range) {
		this.range = range;
	}

}
