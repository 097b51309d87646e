/*
 * Holds one comment: the user id and name, a PublisherImageEntity icon, a long time value and the
 * body text, with a toString that lists them.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * 
 * @Title: CommentsEntity
 * @Description: 留言信息实体类
 */
public class CommentsEntity implements Serializable {
	private String userId;
	private String name;
	private PublisherImageEntity icon;
	private long time;
	private String body;

	public CommentsEntity() {
		super();
	}
	

	/**
	 * The last parameter is named contents but is stored in body, so callers pass the comment text
	 * in that position.
	 */
	public CommentsEntity(String userId, String name,
			PublisherImageEntity icon, long time, String contents) {
		super();
		this.userId = userId;
		this.name = name;
		this.icon = icon;
		this.time = time;
		this.body = contents;
	}


	public String getBody() {
		return body;
	}
	public PublisherImageEntity getIcon() {
		return icon;
	}
	public String getName() {
		return name;
	}
	public long getTime() {
		return time;
	}
	public String getUserId() {
		return userId;
	}
	/**
	 * Same naming gap as the constructor: the parameter contents fills body.
	 */
	public void setBody(String contents) {
		this.body = contents;
	}
	public void setIcon(PublisherImageEntity icon) {
		this.icon = icon;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	@Override
	public String toString() {
		return "CommentsEntity [userId=" + userId + ", name=" + name
				+ ", icon=" + icon + ", time=" + time + ", body=" + body + "]";
	}
	

	
}
