/*
 * Holds the detail of one list entry together with its publisher: psj, title, like and hasLiked
 * values, publisher id, name, icon and sign strings, a content list of FreeTermEntity, and
 * hasNews. Values come in through the ten-argument constructor or the setters and go out through
 * the matching getters. toString prints them all.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the field set changes the computed one and breaks
 * reading objects written earlier. Every FreeTermEntity in content must also be serializable for
 * writeObject to succeed.
 */
public class SinglerListDetailEntity implements Serializable {

	private int psj;
	
	private String title;
	
	/**
	 * like and hasLiked are primitive ints here, so they can never be null and read 0 when unset.
	 * TopicEntity holds same-named fields as Integer, and passing a null Integer from there into
	 * these setters throws NullPointerException on unboxing.
	 */
	private int like;
	
	private int hasLiked;

	private String publisherId;
	
	private String publisherName;
	
	private String publisherIcon;
	
	private String publisherSign;
	
	/**
	 * The content list is held by reference: the constructor, setContent and getContent all pass
	 * the same list object, with no copy.
	 */
	private List<FreeTermEntity> content;

	private int hasNews;
	
	/**
	 * Leaves title, the publisher strings and content null, and the ints at 0.
	 */
	public SinglerListDetailEntity() {
		super();
	}

	public SinglerListDetailEntity(int psj, String title, int like,
			int hasLiked, String publisherId, String publisherName,
			String publisherIcon, String publisherSign, List<FreeTermEntity> content,
			int hasNews) {
		super();
		this.psj = psj;
		this.title = title;
		this.like = like;
		this.hasLiked = hasLiked;
		this.publisherId = publisherId;
		this.publisherName = publisherName;
		this.publisherIcon = publisherIcon;
		this.publisherSign = publisherSign;
		this.content = content;
		this.hasNews = hasNews;
	}

	public List<FreeTermEntity> getContent() {
		return content;
	}

	public int getHasLiked() {
		return hasLiked;
	}

	public int getHasNews() {
		return hasNews;
	}

	public int getLike() {
		return like;
	}

	public int getPsj() {
		return psj;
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

	public void setContent(List<FreeTermEntity> content) {
		this.content = content;
	}

	public void setHasLiked(int hasLiked) {
		this.hasLiked = hasLiked;
	}

	public void setHasNews(int hasNews) {
		this.hasNews = hasNews;
	}

	public void setLike(int like) {
		this.like = like;
	}

	public void setPsj(int psj) {
		this.psj = psj;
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
	 * Concatenates every field. content prints through the list's toString, which calls toString
	 * on each FreeTermEntity element.
	 */
	@Override
	public String toString() {
		return "SinglerListDetailEntity [psj=" + psj + ", title=" + title
				+ ", like=" + like + ", hasLiked=" + hasLiked
				+ ", publisherId=" + publisherId + ", publisherName="
				+ publisherName + ", publisherIcon=" + publisherIcon
				+ ", publisherSign=" + publisherSign + ", content=" + content
				+ ", hasNews=" + hasNews + "]";
	}
}
