/*
 * Describes one item entry: a type code, an item id, images, brand, prices, title, and like,
 * comment and hasLiked ints. It is a mutable Serializable bean filled by the constructor or the
 * setters, and its toString prints every field, including the nested lists through their own
 * toString.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class SingleItemEntity implements Serializable {

	/**
	 * type is a bare int. This class gives it no meaning or range and stores whatever value is
	 * given.
	 */
	private int type;

	private String itemId;

	/**
	 * The list holds GroupSetsImageEntity elements, while SingleDetailEntity's images list holds
	 * PublisherImageEntity, so the two lists cannot be assigned to each other.
	 */
	private List<GroupSetsImageEntity> images;

	private BrandEntity brand;

	private List<PricesEntity> prices;
	
	private String title;
	
	private int like;

	private int comment;
	
	private int hasLiked;

	public SingleItemEntity() {
		super();
	}

	/**
	 * Stores every argument as given; the images and prices lists are shared with the caller, not
	 * copied.
	 */
	public SingleItemEntity(int type, String itemId,
			List<GroupSetsImageEntity> images, BrandEntity brand,
			List<PricesEntity> prices, String title, int like, int comment,
			int hasLiked) {
		super();
		this.type = type;
		this.itemId = itemId;
		this.images = images;
		this.brand = brand;
		this.prices = prices;
		this.title = title;
		this.like = like;
		this.comment = comment;
		this.hasLiked = hasLiked;
	}

	public BrandEntity getBrand() {
		return brand;
	}

	public int getComment() {
		return comment;
	}

	public int getHasLiked() {
		return hasLiked;
	}

	public List<GroupSetsImageEntity> getImages() {
		return images;
	}

	public String getItemId() {
		return itemId;
	}

	public int getLike() {
		return like;
	}

	public List<PricesEntity> getPrices() {
		return prices;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public void setBrand(BrandEntity brand) {
		this.brand = brand;
	}

	public void setComment(int comment) {
		this.comment = comment;
	}

	public void setHasLiked(int hasLiked) {
		this.hasLiked = hasLiked;
	}

	public void setImages(List<GroupSetsImageEntity> images) {
		this.images = images;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setLike(int like) {
		this.like = like;
	}

	public void setPrices(List<PricesEntity> prices) {
		this.prices = prices;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Builds the text by string concatenation. Null fields print as null, and images, prices and
	 * brand print through their own toString, so the output grows with the size of each list.
	 */
	@Override
	public String toString() {
		return "SingleItemEntity [type=" + type + ", itemId=" + itemId
				+ ", images=" + images + ", brand=" + brand + ", prices="
				+ prices + ", title=" + title + ", like=" + like + ", comment="
				+ comment + ", hasLiked=" + hasLiked + "]";
	}
}
