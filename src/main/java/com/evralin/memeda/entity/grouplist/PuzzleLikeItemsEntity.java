/*
 * Pairs a psj value and a page number with a list of PuzzleLikeItemEntity records as a
 * serializable bean.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class PuzzleLikeItemsEntity implements Serializable{

	private int psj;
	private List<PuzzleLikeItemEntity> items;
	/**
	 * Plain int, so an object made with the no-argument constructor reports page 0 until setPage
	 * is called.
	 */
	private int page;
	
	public PuzzleLikeItemsEntity(){}
	
	public PuzzleLikeItemsEntity(int psj, List<PuzzleLikeItemEntity> items,
			int page) {
		super();
		this.psj = psj;
		this.items = items;
		this.page = page;
	}

	public List<PuzzleLikeItemEntity> getItems() {
		return items;
	}

	public int getPage() {
		return page;
	}

	public int getPsj() {
		return psj;
	}

	public void setItems(List<PuzzleLikeItemEntity> items) {
		this.items = items;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

	/**
	 * Includes the list through its own toString, and prints null when no list was set.
	 */
	@Override
	public String toString() {
		return "PuzzleLikeItemsEntity [psj=" + psj + ", items=" + items
				+ ", page=" + page + "]";
	}
	
}
