/*
 * Keeps only an itemId and an imgURL string, with getters, setters and a toString that prints
 * both.
 */
package com.evralin.memeda.entity.grouplist;

/**
 * It does not implement Serializable, so writing an instance with ObjectOutputStream throws
 * NotSerializableException.
 */
public class Type4ItemListEntity {

	private String itemId;
	
	private String imgURL;

	public Type4ItemListEntity() {
		super();
	}

	public Type4ItemListEntity(String itemId, String imgURL) {
		super();
		this.itemId = itemId;
		this.imgURL = imgURL;
	}

	public String getImgURL() {
		return imgURL;
	}

	public String getItemId() {
		return itemId;
	}

	public void setImgURL(String imgURL) {
		this.imgURL = imgURL;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	@Override
	public String toString() {
		return "Type4ItemListEntity [itemId=" + itemId + ", imgURL=" + imgURL
				+ "]";
	}
}
