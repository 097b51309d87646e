/*
 * Describes one matched item with three strings: brand, image URL and item id. It is built empty
 * and filled by setters or set in one call taking brand, imgURL and itemId in that order, and
 * toString prints all three, showing "null" for any unset one.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class ShituItemEntity implements Serializable {
	private String brand;
	private String imgURL;
	private String itemId;

	public ShituItemEntity() {
		super();
	}

	public ShituItemEntity(String brand, String imgURL, String itemId) {
		super();
		this.brand = brand;
		this.imgURL = imgURL;
		this.itemId = itemId;
	}

	public String getBrand() {
		return brand;
	}

	public String getImgURL() {
		return imgURL;
	}

	public String getItemId() {
		return itemId;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setImgURL(String imgURL) {
		this.imgURL = imgURL;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	@Override
	public String toString() {
		return "ShituItemEntity [brand=" + brand + ", imgURL=" + imgURL
				+ ", itemId=" + itemId + "]";
	}

}
