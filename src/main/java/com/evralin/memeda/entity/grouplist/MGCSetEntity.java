/*
 * Describes one set item as a serializable bean: an id, three URL strings, a like count, a time
 * value, a title and description, and three publisher fields. It is the element type of the sets
 * list held by MGCListEntity, and its toString output is what appears when that list is printed
 * inside MGCListEntity.toString.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class MGCSetEntity implements Serializable {

	private String setId;
	private String url1;
	/**
	 * Integer rather than int, so like and time stay null when the no-argument constructor is used
	 * and no setter runs.
	 */
	private Integer like;
	private Integer time;
	private String title;
	private String desc;
	private String publisherId;
	private String publisherName;
	private String publisherIcon;
	private String url2;
	private String url3;
	
	public MGCSetEntity(){}
	
	/**
	 * Parameter order differs from field order: url2 and url3 come last, after the publisher
	 * fields, so positional calls must follow this signature rather than the field list.
	 */
	public MGCSetEntity(String setId, String url1, Integer like,
			Integer time, String title, String desc, String publisherId,
			String publisherName, String publisherIcon, String url2, String url3) {
		super();
		this.setId = setId;
		this.url1 = url1;
		this.like = like;
		this.time = time;
		this.title = title;
		this.desc = desc;
		this.publisherId = publisherId;
		this.publisherName = publisherName;
		this.publisherIcon = publisherIcon;
		this.url2 = url2;
		this.url3 = url3;
	}

	public String getDesc() {
		return desc;
	}

	public Integer getLike() {
		return like;
	}

	public String getPublisherIcon() {
		return publisherIcon;
	}

	public String getPublisherId() {
		return publisherId;
	}

	public String getPublisherName() {
		return publisherName;
	}

	public String getSetId() {
		return setId;
	}

	public Integer getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl1() {
		return url1;
	}

	public String getUrl2() {
		return url2;
	}

	public String getUrl3() {
		return url3;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setLike(Integer like) {
		this.like = like;
	}

	public void setPublisherIcon(String publisherIcon) {
		this.publisherIcon = publisherIcon;
	}

	public void setPublisherId(String publisherId) {
		this.publisherId = publisherId;
	}

	public void setPublisherName(String publisherName) {
		this.publisherName = publisherName;
	}

	public void setSetId(String setId) {
		this.setId = setId;
	}

	public void setTime(Integer time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl1(String url1) {
		this.url1 = url1;
	}

	public void setUrl2(String url2) {
		this.url2 = url2;
	}

	public void setUrl3(String url3) {
		this.url3 = url3;
	}

	/**
	 * String concatenation prints null fields as the text null rather than throwing an exception.
	 */
	@Override
	public String toString() {
		return "MGCSetEntity [setId=" + setId + ", url1=" + url1 + ", like="
				+ like + ", time=" + time + ", title=" + title + ", desc="
				+ desc + ", publisherId=" + publisherId + ", publisherName="
				+ publisherName + ", publisherIcon=" + publisherIcon
				+ ", url2=" + url2 + ", url3=" + url3 + "]";
	}
	
}
