/*
 * Serializable bean for one topic: a string id, title, description and image. All four have
 * getters, and all but topicId have setters.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * One topic row of the topic and sale lists.
 */
public class TopicsEntity implements Serializable {

	/**
	 * topicId has no setter, so this class's own code only reads it.
	 */
	private String topicId;

	private String title;

	private String desc;

	private String img;

	public TopicsEntity() {
		super();
	}

	public String getDesc() {
		return desc;
	}

	public String getImg() {
		return img;
	}

	public String getTitle() {
		return title;
	}

	public String getTopicId() {
		return topicId;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return "TopicsEntity [topicId=" + topicId + ", title=" + title + ", desc=" + desc + ", img=" + img + "]";
	}
}
