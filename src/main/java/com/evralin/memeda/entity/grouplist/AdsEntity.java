package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * One banner ad of the set feed: its image, the uri a tap follows ("it://<topicId>" opens a topic)
 * and its title.
 */
public class AdsEntity implements Serializable {

	private String img;

	private String uri;

	private String title;

	public AdsEntity() {
		super();
	}

	public String getImg() {
		return img;
	}

	public String getTitle() {
		return title;
	}

	public String getUri() {
		return uri;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return "AdsEntity [img=" + img + ", uri=" + uri + ", title=" + title + "]";
	}
}
