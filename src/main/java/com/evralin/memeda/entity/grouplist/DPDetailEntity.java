/*
 * Holds one detail record as a plain mutable bean. It can be filled step by step through setters
 * after the no-argument constructor, or all at once through the full constructor, then read back
 * through getters. Besides scalar counters and text, it nests an image, a publisher and three
 * lists (items, users, comments). Each list sits beside count, total and has-more values that are
 * stored independently and never checked against the list sizes. The class implements Serializable
 * without declaring a serialVersionUID, so its stream version follows the class shape and changes
 * when fields are added or removed.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 搭配详情
 */
public class DPDetailEntity implements Serializable{
	/**
	 * Boxed Integer, like most counters here, so it stays null when unset; unboxing it, for
	 * example `int n = getLike()`, then throws NullPointerException.
	 */
	private Integer psj;
	private GroupSetsImageEntity image;
	private Integer item;
	private Integer like;
	private Integer comment;
	/**
	 * Primitive long, unlike the neighbouring counters, so an unset time reads as 0 rather than
	 * null.
	 */
	private long time;
	private String title;
	private String desc;
	private String labels;// 标签
	private PublisherEntity publisher;
	private Integer hasLiked;
	/**
	 * The list reference is stored and returned as is, so a caller that mutates the list returned
	 * by getItems changes this object too. For serialization to succeed, the runtime list instance
	 * and its elements must themselves be serializable.
	 */
	private List<SingleItemEntity> items;
	/**
	 * Kept separately from items and never recomputed from items.size(), so the two disagree if
	 * one is set without the other.
	 */
	private Integer itemCount;
	private Integer itemTotal;
	private Integer itemHasMore;
	private List<UsersEntity> users;
	private Integer userCount;
	private Integer userTotal;
	private Integer userHasMore;
	private List<CommentsEntity> comments;
	private Integer commCount;
	private Integer commTotal;
	private Integer commHasMore;
	private Integer hasNews;
	
	/**
	 * Leaves every reference field null and time at 0; callers must fill the boxed counters
	 * through setters before reading them as ints.
	 */
	public DPDetailEntity() {
		super();
	}
	/**
	 * Assigns parameters in declaration order. Many adjacent parameters share the Integer type, so
	 * swapping two arguments compiles silently and yields wrong counts.
	 */
	public DPDetailEntity(Integer psj, GroupSetsImageEntity image,
			Integer item, Integer like, Integer comment, long time,
			String title, String desc, String labels,
			PublisherEntity publisher, Integer hasLiked,
			List<SingleItemEntity> items, Integer itemCount,
			Integer itemTotal, Integer itemHasMore, List<UsersEntity> users,
			Integer userCount, Integer userTotal, Integer userHasMore,
			List<CommentsEntity> comments, Integer commCount,
			Integer commTotal, Integer commHasMore, Integer hasNews) {
		super();
		this.psj = psj;
		this.image = image;
		this.item = item;
		this.like = like;
		this.comment = comment;
		this.time = time;
		this.title = title;
		this.desc = desc;
		this.labels = labels;
		this.publisher = publisher;
		this.hasLiked = hasLiked;
		this.items = items;
		this.itemCount = itemCount;
		this.itemTotal = itemTotal;
		this.itemHasMore = itemHasMore;
		this.users = users;
		this.userCount = userCount;
		this.userTotal = userTotal;
		this.userHasMore = userHasMore;
		this.comments = comments;
		this.commCount = commCount;
		this.commTotal = commTotal;
		this.commHasMore = commHasMore;
		this.hasNews = hasNews;
	}
	public Integer getCommCount() {
		return commCount;
	}
	public Integer getCommHasMore() {
		return commHasMore;
	}
	public Integer getCommTotal() {
		return commTotal;
	}
	public Integer getComment() {
		return comment;
	}
	/**
	 * Returns the stored list itself, or null when none was set, so callers iterating it need a
	 * null check first.
	 */
	public List<CommentsEntity> getComments() {
		return comments;
	}
	public String getDesc() {
		return desc;
	}
	public Integer getHasLiked() {
		return hasLiked;
	}
	public Integer getHasNews() {
		return hasNews;
	}
	public GroupSetsImageEntity getImage() {
		return image;
	}
	public Integer getItem() {
		return item;
	}
	public Integer getItemCount() {
		return itemCount;
	}
	public Integer getItemHasMore() {
		return itemHasMore;
	}
	public Integer getItemTotal() {
		return itemTotal;
	}
	public List<SingleItemEntity> getItems() {
		return items;
	}
	public String getLabels() {
		return labels;
	}
	public Integer getLike() {
		return like;
	}
	public Integer getPsj() {
		return psj;
	}
	public PublisherEntity getPublisher() {
		return publisher;
	}
	public long getTime() {
		return time;
	}
	public String getTitle() {
		return title;
	}
	public Integer getUserCount() {
		return userCount;
	}
	public Integer getUserHasMore() {
		return userHasMore;
	}
	public Integer getUserTotal() {
		return userTotal;
	}
	public List<UsersEntity> getUsers() {
		return users;
	}
	public void setCommCount(Integer commCount) {
		this.commCount = commCount;
	}
	public void setCommHasMore(Integer commHasMore) {
		this.commHasMore = commHasMore;
	}
	public void setCommTotal(Integer commTotal) {
		this.commTotal = commTotal;
	}
	public void setComment(Integer comment) {
		this.comment = comment;
	}
	public void setComments(List<CommentsEntity> comments) {
		this.comments = comments;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setHasLiked(Integer hasLiked) {
		this.hasLiked = hasLiked;
	}
	public void setHasNews(Integer hasNews) {
		this.hasNews = hasNews;
	}
	public void setImage(GroupSetsImageEntity image) {
		this.image = image;
	}
	public void setItem(Integer item) {
		this.item = item;
	}
	public void setItemCount(Integer itemCount) {
		this.itemCount = itemCount;
	}
	public void setItemHasMore(Integer itemHasMore) {
		this.itemHasMore = itemHasMore;
	}
	public void setItemTotal(Integer itemTotal) {
		this.itemTotal = itemTotal;
	}
	public void setItems(List<SingleItemEntity> items) {
		this.items = items;
	}
	public void setLabels(String labels) {
		this.labels = labels;
	}
	public void setLike(Integer like) {
		this.like = like;
	}
	public void setPsj(Integer psj) {
		this.psj = psj;
	}
	public void setPublisher(PublisherEntity publisher) {
		this.publisher = publisher;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUserCount(Integer userCount) {
		this.userCount = userCount;
	}
	public void setUserHasMore(Integer userHasMore) {
		this.userHasMore = userHasMore;
	}
	public void setUserTotal(Integer userTotal) {
		this.userTotal = userTotal;
	}
	public void setUsers(List<UsersEntity> users) {
		this.users = users;
	}
	/**
	 * Builds one string from all fields. Null values print as "null", and nested objects and lists
	 * print through their own toString, so the output grows with the list contents.
	 */
	@Override
	public String toString() {
		return "DPDetailEntity [psj=" + psj + ", image=" + image + ", item="
				+ item + ", like=" + like + ", comment=" + comment + ", time="
				+ time + ", title=" + title + ", desc=" + desc + ", labels="
				+ labels + ", publisher=" + publisher + ", hasLiked="
				+ hasLiked + ", items=" + items + ", itemCount=" + itemCount
				+ ", itemTotal=" + itemTotal + ", itemHasMore=" + itemHasMore
				+ ", users=" + users + ", userCount=" + userCount
				+ ", userTotal=" + userTotal + ", userHasMore=" + userHasMore
				+ ", comments=" + comments + ", commCount=" + commCount
				+ ", commTotal=" + commTotal + ", commHasMore=" + commHasMore
				+ ", hasNews=" + hasNews + "]";
	}
	
	
	
}
