/*
 * Holds one topic: title, desc, img, like and hasLiked, plus publisher id, name, icon and sign
 * strings. Unlike most beans here, like and hasLiked are Integer objects and can be null. The
 * no-argument constructor leaves every field null, and toString prints such fields as null.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class TopicEntity implements Serializable{
	
	private String title;
	
	private String desc;
	
	private String img;
	
	/**
	 * Because like is an Integer, code that assigns getLike() to an int unboxes it and throws
	 * NullPointerException when no value was set.
	 */
	private Integer like;
	
	/**
	 * Comparing two Integer values with == compares references. Outside the cached range -128 to
	 * 127 this may give false even for equal numbers, so equals or intValue is needed.
	 */
	private Integer hasLiked;
	
	private String publisherId;
	
	private String publisherName;
	
	private String publisherIcon;
	
	private String publisherSign;

	public TopicEntity() {
		super();
	}

	/**
	 * like and hasLiked are taken as Integer, so null may be passed and is stored as is.
	 */
	public TopicEntity(String title, String desc, String img, Integer like,
			Integer hasLiked, String publisherId, String publisherName,
			String publisherIcon, String publisherSign) {
		super();
		this.title = title;
		this.desc = desc;
		this.img = img;
		this.like = like;
		this.hasLiked = hasLiked;
		this.publisherId = publisherId;
		this.publisherName = publisherName;
		this.publisherIcon = publisherIcon;
		this.publisherSign = publisherSign;
	}

	public String getDesc() {
		return desc;
	}

	public Integer getHasLiked() {
		return hasLiked;
	}

	public String getImg() {
		return img;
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

	public String getPublisherSign() {
		return publisherSign;
	}

	public String getTitle() {
		return title;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setHasLiked(Integer hasLiked) {
		this.hasLiked = hasLiked;
	}

	public void setImg(String img) {
		this.img = img;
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

	public void setPublisherSign(String publisherSign) {
		this.publisherSign = publisherSign;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Relies on string concatenation, which prints null Integer and String fields as null instead
	 * of throwing.
	 */
	@Override
	public String toString() {
		return "TopicEntity [title=" + title + ", desc=" + desc + ", img="
				+ img + ", like=" + like + ", hasLiked=" + hasLiked
				+ ", publisherId=" + publisherId + ", publisherName="
				+ publisherName + ", publisherIcon=" + publisherIcon
				+ ", publisherSign=" + publisherSign + "]";
	}
}
