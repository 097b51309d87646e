/*
 * Pairs an int psj with a list of ZDRecommendItemEntity records in a serializable bean; the list
 * is held by reference, and toString prints each element through that class's own toString.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class ZDRecommendEntity implements Serializable{
	
	private int psj;
	private List<ZDRecommendItemEntity> items;
	public ZDRecommendEntity() {
		super();
	}
	public ZDRecommendEntity(int psj, List<ZDRecommendItemEntity> items) {
		super();
		this.psj = psj;
		this.items = items;
	}
	public List<ZDRecommendItemEntity> getItems() {
		return items;
	}
	public int getPsj() {
		return psj;
	}
	public void setItems(List<ZDRecommendItemEntity> items) {
		this.items = items;
	}
	public void setPsj(int psj) {
		this.psj = psj;
	}
	@Override
	public String toString() {
		return "ZDRecommendEntity [psj=" + psj + ", items=" + items + "]";
	}
	

}
