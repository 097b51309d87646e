/*
 * Models one set entry in a list: an id, an image, primitive counters, a time, text fields, a list
 * of tags, a separate labels string, a publisher and a hasLiked value. Instances are filled
 * through the twelve-argument constructor or setters, and toString joins every field. The counters
 * here are primitive ints, so they default to 0 rather than null.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class GroupSetsEntity implements Serializable{
	private String setId;
	private GroupSetsImageEntity image;
	/**
	 * Primitive ints: an unset value is 0 and cannot be told apart from a real zero.
	 */
	private int item;
	private int like;
	private int comment;
	/**
	 * The field is long, but the constructor takes int time. Through the constructor, values above
	 * 2147483647 cannot be passed; they must go through setTime(long).
	 */
	private long time;
	private String title;
	private String desc;
	/**
	 * tags holds structured entries while labels is a plain string; the class keeps both and
	 * derives neither from the other.
	 */
	private List<SetTagEntity> tags;
	private String labels;// 标签
	private PublisherEntity publisher;
	private int hasLiked;
	public GroupSetsEntity() {
		super();
	}
	/**
	 * The int time is widened to long on assignment. A caller holding a long must cast it down to
	 * use this constructor, and values above the int range lose their high bits, wrapping to a
	 * different number.
	 */
	public GroupSetsEntity(String setId, GroupSetsImageEntity image,
			int item, int like, int comment, int time, String title,
			String desc, List<SetTagEntity> tags,
			String labels, PublisherEntity publisher, int hasLiked) {
		super();
		this.setId = setId;
		this.image = image;
		this.item = item;
		this.like = like;
		this.comment = comment;
		this.time = time;
		this.title = title;
		this.desc = desc;
		this.tags = tags;
		this.labels = labels;
		this.publisher = publisher;
		this.hasLiked = hasLiked;
	}
	public int getComment() {
		return comment;
	}
	public String getDesc() {
		return desc;
	}
	public int getHasLiked() {
		return hasLiked;
	}
	public GroupSetsImageEntity getImage() {
		return image;
	}
	public int getItem() {
		return item;
	}
	public String getLabels() {
		return labels;
	}
	public int getLike() {
		return like;
	}
	public PublisherEntity getPublisher() {
		return publisher;
	}
	public String getSetId() {
		return setId;
	}
	public List<SetTagEntity> getTags() {
		return tags;
	}
	public long getTime() {
		return time;
	}
	public String getTitle() {
		return title;
	}
	public void setComment(int comment) {
		this.comment = comment;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setHasLiked(int hasLiked) {
		this.hasLiked = hasLiked;
	}
	public void setImage(GroupSetsImageEntity image) {
		this.image = image;
	}
	public void setItem(int item) {
		this.item = item;
	}
	public void setLabels(String labels) {
		this.labels = labels;
	}
	public void setLike(int like) {
		this.like = like;
	}
	public void setPublisher(PublisherEntity publisher) {
		this.publisher = publisher;
	}
	public void setSetId(String setId) {
		this.setId = setId;
	}
	public void setTags(List<SetTagEntity> tags) {
		this.tags = tags;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * Prints tags through the list's toString, and image and publisher through their own.
	 */
	@Override
	public String toString() {
		return "GroupSetsEntity [setId=" + setId + ", image=" + image
				+ ", item=" + item + ", like=" + like + ", comment=" + comment
				+ ", time=" + time + ", title=" + title + ", desc=" + desc
				+ ", tags=" + tags + ", labels=" + labels + ", publisher="
				+ publisher + ", hasLiked=" + hasLiked + "]";
	}
	
	
}
