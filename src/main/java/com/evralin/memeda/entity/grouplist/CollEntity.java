/*
 * Holds a description, a rule id and the list of items tied to that rule, as a serializable bean.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class CollEntity implements Serializable{
	private String desc;
	private String ruleId;
	private List<ZDItem> items;
	public CollEntity() {
		super();
	}
	/**
	 * Keeps the passed list itself, so the caller and this object share it.
	 */
	public CollEntity(String desc, String ruleId, List<ZDItem> items) {
		super();
		this.desc = desc;
		this.ruleId = ruleId;
		this.items = items;
	}
	public String getDesc() {
		return desc;
	}
	public List<ZDItem> getItems() {
		return items;
	}
	public String getRuleId() {
		return ruleId;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setItems(List<ZDItem> items) {
		this.items = items;
	}
	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}
	/**
	 * Prints the item list through each element's toString, so the output grows with the number of
	 * items.
	 */
	@Override
	public String toString() {
		return "CillEntity [desc=" + desc + ", ruleId=" + ruleId + ", items="
				+ items + "]";
	}

}
