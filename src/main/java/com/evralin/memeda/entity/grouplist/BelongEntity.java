/*
 * Serializable holder of a set id string, a title and a PublisherImageEntity image. It is filled
 * by constructor or setters, and its toString prints all three fields.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class BelongEntity implements Serializable {
	private String setId;
	private PublisherImageEntity image;
	private String title;

	public BelongEntity() {
	}

	public BelongEntity(String setId, PublisherImageEntity image, String title) {
		this.setId = setId;
		this.image = image;
		this.title = title;
	}

	public PublisherImageEntity getImage() {
		return image;
	}

	public String getSetId() {
		return setId;
	}

	public String getTitle() {
		return title;
	}

	public void setImage(PublisherImageEntity image) {
		this.image = image;
	}

	public void setSetId(String setId) {
		this.setId = setId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * The image part prints whatever PublisherImageEntity.toString returns. String concatenation
	 * turns a null field into the text null rather than throwing.
	 */
	@Override
	public String toString() {
		return "BelongEntity [setId=" + setId + ", image=" + image + ", title="
				+ title + "]";
	}

}
