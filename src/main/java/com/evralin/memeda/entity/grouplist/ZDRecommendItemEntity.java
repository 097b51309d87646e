/*
 * Describes one recommended entry by prc, from, unit, id, url, amt and title in a serializable
 * bean with getters, setters and toString.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class ZDRecommendItemEntity implements Serializable{
	
	/**
	 * Unlike prc in ZDItem, which is a String, this one is an int, so a value with a fractional
	 * part cannot be held here.
	 */
	private int prc;
	private String from;
	private String unit;
	private int id ;
	private String url;
	private int amt;
	private String title;
	public ZDRecommendItemEntity() {
		super();
	}
	
	/**
	 * Parameters follow field order, the same order toString prints them in; prc, id and amt are
	 * all ints, so the compiler does not catch a mix-up among them.
	 */
	public ZDRecommendItemEntity(int prc, String from, String unit, int id,String url,
			int amt, String title) {
		super();
		this.prc = prc;
		this.from = from;
		this.unit = unit;
		this.id = id;
		this.url = url;
		this.amt = amt;
		this.title = title;
	}
	

	public int getAmt() {
		return amt;
	}
	
	public String getFrom() {
		return from;
	}
	public int getId() {
		return id;
	}
	public int getPrc() {
		return prc;
	}
	
	
	public String getTitle() {
		return title;
	}
	public String getUnit() {
		return unit;
	}
	public String getUrl() {
		return url;
	}
	public void setAmt(int amt) {
		this.amt = amt;
	}
	public void setFrom(String from) {
		this.from = from;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setPrc(int prc) {
		this.prc = prc;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	@Override
	public String toString() {
		return "ZDRecommendItemEntity [prc=" + prc + ", from=" + from
				+ ", unit=" + unit + ", id=" + id + ", url=" + url + ", amt="
				+ amt + ", title=" + title + "]";
	}
	
	

}
