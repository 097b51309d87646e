/*
 * Holds an image URL with width and height as boxed Integers, set through the constructor or
 * setters. Either dimension may be null, so code computing a ratio such as wd / ht must check for
 * null and for a zero height. That division is also integer division: 600 / 400 gives 1, so
 * convert to float first.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class GroupSetsImageEntity implements Serializable{
	private String url;
	private Integer wd;
	private Integer ht;
	public GroupSetsImageEntity() {
		super();
	}
	public GroupSetsImageEntity(String url, Integer wd,
			Integer ht) {
		super();
		this.url = url;
		this.wd = wd;
		this.ht = ht;
	}
	public Integer getHt() {
		return ht;
	}
	public String getUrl() {
		return url;
	}
	public Integer getWd() {
		return wd;
	}
	public void setHt(Integer ht) {
		this.ht = ht;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setWd(Integer wd) {
		this.wd = wd;
	}
	@Override
	public String toString() {
		return "GroupSetsImageEntity [url=" + url + ", wd=" + wd + ", ht=" + ht
				+ "]";
	}
	
	
}
