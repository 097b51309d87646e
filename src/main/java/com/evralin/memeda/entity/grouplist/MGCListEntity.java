/*
 * Carries a psj value, a list of MGCSetEntity records and three Integer counters or flags in one
 * serializable bean. Callers either pass all five values to the full constructor or start empty
 * and fill the fields through setters, and the getters hand back exactly what was stored.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class MGCListEntity implements Serializable {

	private Integer psj;
	/**
	 * The list reference is stored and returned as given, so changes made through either the
	 * caller's reference or the getter show up in this object.
	 */
	private List<MGCSetEntity> sets;
	private Integer setCount;
	private Integer setHasMore;
	private Integer hasNews;
	public MGCListEntity(){}
	
	public MGCListEntity(Integer psj, List<MGCSetEntity> sets,
			Integer setCount, Integer setHasMore, Integer hasNews) {
		super();
		this.psj = psj;
		this.sets = sets;
		this.setCount = setCount;
		this.setHasMore = setHasMore;
		this.hasNews = hasNews;
	}

	public Integer getHasNews() {
		return hasNews;
	}

	public Integer getPsj() {
		return psj;
	}

	public Integer getSetCount() {
		return setCount;
	}

	public Integer getSetHasMore() {
		return setHasMore;
	}

	public List<MGCSetEntity> getSets() {
		return sets;
	}

	public void setHasNews(Integer hasNews) {
		this.hasNews = hasNews;
	}

	public void setPsj(Integer psj) {
		this.psj = psj;
	}

	public void setSetCount(Integer setCount) {
		this.setCount = setCount;
	}

	public void setSetHasMore(Integer setHasMore) {
		this.setHasMore = setHasMore;
	}

	public void setSets(List<MGCSetEntity> sets) {
		this.sets = sets;
	}

	@Override
	public String toString() {
		return "MGCListEntity [psj=" + psj + ", sets=" + sets + ", setCount="
				+ setCount + ", setHasMore=" + setHasMore + ", hasNews="
				+ hasNews + "]";
	}
	
}
