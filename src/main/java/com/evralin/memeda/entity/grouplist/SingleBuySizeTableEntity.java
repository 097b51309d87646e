/*
 * Describes a size table as a type string, a url string and two ints, wd and ht.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * 商详尺码介绍
 */
public class SingleBuySizeTableEntity implements Serializable {
	private int ht;
	private String type;
	private String url;
	private int wd;

	public SingleBuySizeTableEntity() {
		super();
	}

	/**
	 * Takes wd before ht, although the fields are declared with ht first; both are int, so a
	 * swapped call compiles without warning.
	 */
	public SingleBuySizeTableEntity(String type, String url, int wd, int ht) {
		super();
		this.type = type;
		this.url = url;
		this.wd = wd;
		this.ht = ht;
	}

	public int getHt() {
		return ht;
	}

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public int getWd() {
		return wd;
	}

	public void setHt(int ht) {
		this.ht = ht;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setWd(int wd) {
		this.wd = wd;
	}

}
