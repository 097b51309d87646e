/*
 * Holds an image url string and two Integer values, wd and ht, as a serializable bean whose
 * toString prints all three.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class PublisherImageEntity implements Serializable {

	private String url;
	/**
	 * These are Integer fields, so either may be null when unset, and callers must check them
	 * before using them in int arithmetic.
	 */
	private Integer wd;
	private Integer ht;
	
	public PublisherImageEntity(){}
	
	public PublisherImageEntity(String url, Integer wd, Integer ht) {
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
		return "PublisherImageEntity [url=" + url + ", wd=" + wd + ", ht=" + ht
				+ "]";
	}
	
	
}
