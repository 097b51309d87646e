/*
 * Groups an int psj, a list of ZDICItem entries and one ZDFilterEntity into a serializable
 * container; the three-argument constructor fills all three and toString prints them.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class ZDICEntity implements Serializable{
	private int psj;
	private List<ZDICItem> items;
	private ZDFilterEntity filters;
	
	/**
	 * Public, and set by neither constructor nor any setter; callers assign it directly, and
	 * toString leaves it out.
	 */
	public String entityKey;
	public ZDICEntity() {
		super();
	}
	public ZDICEntity(int psj, List<ZDICItem> items, ZDFilterEntity filters) {
		super();
		this.psj = psj;
		this.items = items;
		this.filters = filters;
	}
	public ZDFilterEntity getFilters() {
		return filters;
	}
	
	public List<ZDICItem> getItems() {
		return items;
	}
	public int getPsj() {
		return psj;
	}
	public void setFilters(ZDFilterEntity filters) {
		this.filters = filters;
	}
	public void setItems(List<ZDICItem> items) {
		this.items = items;
	}
	public void setPsj(int psj) {
		this.psj = psj;
	}
	@Override
	public String toString() {
		return "ZDICEntity [psj=" + psj + ", items=" + items + ", filters="
				+ filters + "]";
	}
	
	
}
