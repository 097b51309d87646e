/*
 * Carries a single item's url, prc, unit and item id as strings, plus pCID and pCName, as a
 * serializable bean.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class ZDItem implements Serializable{
	private String url;
	private String prc;
	private String unit;
	private String itemId;
	private int pCID;
	private String pCName;
	public ZDItem() {
		super();
	}
	/**
	 * Sets only the four string fields; pCID stays 0 and pCName stays null until their setters are
	 * called.
	 */
	public ZDItem(String url, String prc, String unit, String itemId) {
		super();
		this.url = url;
		this.prc = prc;
		this.unit = unit;
		this.itemId = itemId;
	}
	public String getItemId() {
		return itemId;
	}
	public String getPrc() {
		return prc;
	}
	public String getUnit() {
		return unit;
	}
	public String getUrl() {
		return url;
	}
	public int getpCID() {
		return pCID;
	}
	public String getpCName() {
		return pCName;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public void setPrc(String prc) {
		this.prc = prc;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setpCID(int pCID) {
		this.pCID = pCID;
	}
	public void setpCName(String pCName) {
		this.pCName = pCName;
	}
	/**
	 * Prints url, prc, unit and itemId only, so pCID and pCName never show up in this output.
	 */
	@Override
	public String toString() {
		return "ZDItem [url=" + url + ", prc=" + prc + ", unit=" + unit
				+ ", itemId=" + itemId + "]";
	}
	
	
}
