/*
 * Gathers one published entry's fields into a serializable bean: set id, image, item, like and
 * comment counts, title, description, labels, time, publisher and hasLiked. The twelve-argument
 * constructor takes them in field order, and toString prints them in that same order. Nothing here
 * checks, derives or links any value; whatever fills the object decides what each one holds.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class ZDPublishEntity implements Serializable{
       private int psj;
       private String setId;
       private PublisherImageEntity image;
       private int item;
       private int like;
       private int comment;
       private String title;
       private String desc;
       private String labels;
       /**
        * Held as a long rather than an int, so it can hold values past 2147483647; the class sets
        * no unit or epoch for it.
        */
       private long time;
       private PublisherEntity publisher;
       private int hasLiked;
	public ZDPublishEntity() {
		super();
	}
	/**
	 * Arguments are positional and several share a type: psj is an int, three ints sit between
	 * image and title, and three Strings follow comment. Swapping two of them still compiles, so
	 * keep call sites in exactly this order.
	 */
	public ZDPublishEntity(int psj, String setId,
			PublisherImageEntity image, int item, int like, int comment,
			String title, String desc, String labels, long time,
			PublisherEntity publisher, int hasLiked) {
		super();
		this.psj = psj;
		this.setId = setId;
		this.image = image;
		this.item = item;
		this.like = like;
		this.comment = comment;
		this.title = title;
		this.desc = desc;
		this.labels = labels;
		this.time = time;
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
	public PublisherImageEntity getImage() {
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
	public int getPsj() {
		return psj;
	}
	public PublisherEntity getPublisher() {
		return publisher;
	}
	public String getSetId() {
		return setId;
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
	public void setImage(PublisherImageEntity image) {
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
	public void setPsj(int psj) {
		this.psj = psj;
	}
	public void setPublisher(PublisherEntity publisher) {
		this.publisher = publisher;
	}
	public void setSetId(String setId) {
		this.setId = setId;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	@Override
	public String toString() {
		return "ZDPublishEntity [psj=" + psj + ", setId=" + setId
				+ ", image=" + image + ", item=" + item + ", like=" + like
				+ ", comment=" + comment + ", title=" + title + ", desc="
				+ desc + ", labels=" + labels + ", time=" + time
				+ ", publisher=" + publisher + ", hasLiked=" + hasLiked + "]";
	}
	 
}
