/*
 * Describes one similar item: an id, a PublisherImageEntity image, a list of PricesEntity and a
 * BrandEntity. The constructor takes itemId, image, prices and brand in that order, and toString
 * prints them in the same order using each nested object's own toString.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class SimilarEntity implements Serializable {
	private BrandEntity brand;
	private PublisherImageEntity image;
	private String itemId;
	/**
	 * A list, so one item can carry several price entries.
	 */
	private List<PricesEntity> prices;

	public SimilarEntity() {
		super();
	}

	public SimilarEntity(String itemId, PublisherImageEntity image,
			List<PricesEntity> prices, BrandEntity brand) {
		super();
		this.itemId = itemId;
		this.image = image;
		this.prices = prices;
		this.brand = brand;
	}

	public BrandEntity getBrand() {
		return brand;
	}

	public PublisherImageEntity getImage() {
		return image;
	}

	public String getItemId() {
		return itemId;
	}

	public List<PricesEntity> getPrices() {
		return prices;
	}

	public void setBrand(BrandEntity brand) {
		this.brand = brand;
	}

	public void setImage(PublisherImageEntity image) {
		this.image = image;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setPrices(List<PricesEntity> prices) {
		this.prices = prices;
	}

	@Override
	public String toString() {
		return "SimilarEntity [itemId=" + itemId + ", image=" + image
				+ ", prices=" + prices + ", brand=" + brand + "]";
	}

}
