/*
 * Holds one page of item search results: the matching items, the filter facets offered alongside
 * them, and plain int counters for page, psj and total.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 商品搜索结果对象
 */
public class QSSearchItemEntity implements Serializable {
	
	/**
	 * Stays null unless setFilters is called, and the getter returns that same QSSearchItemFilters
	 * instance rather than a copy.
	 */
	private QSSearchItemFilters filters;
	/**
	 * 商品列表
	 */
	private List<Type3ItemListEntity> items;
	private int page;
	private int psj;
	private int total;

	public QSSearchItemFilters getFilters() {
		return filters;
	}

	public List<Type3ItemListEntity> getItems() {
		return items;
	}

	public int getPage() {
		return page;
	}

	public int getPsj() {
		return psj;
	}

	public int getTotal() {
		return total;
	}

	public void setFilters(QSSearchItemFilters filters) {
		this.filters = filters;
	}

	public void setItems(List<Type3ItemListEntity> items) {
		this.items = items;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

	public void setTotal(int total) {
		this.total = total;
	}

}
