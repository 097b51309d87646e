/*
 * Serializable holder of two URL strings, a name and an integer like count. It is built either in
 * one step through the four-argument constructor or empty and then filled through setters.
 */
package com.evralin.memeda.entity;

import java.io.Serializable;

public class QSGroupEntity implements Serializable {

	private String url;
	private String headurl;
	private String name;
	private int likeNum;

	/**
	 * Assigns all four fields at once, while the no-argument constructor leaves the strings null
	 * and likeNum at 0.
	 */
	public QSGroupEntity(String url, String headurl, String name, int likeNum) {
		super();
		this.url = url;
		this.headurl = headurl;
		this.name = name;
		this.likeNum = likeNum;
	}

	public QSGroupEntity() {
		super();
	}

	public String getHeadurl() {
		return headurl;
	}

	public int getLikeNum() {
		return likeNum;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}

	public void setLikeNum(int likeNum) {
		this.likeNum = likeNum;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
