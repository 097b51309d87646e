/*
 * Holds one compact item entry as a mutable Serializable bean: itemId, imgURL, brand as a plain
 * String, the int values sprice and mprice, and a currency string. Its toString prints each field
 * in order.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class Type3ItemListEntity implements Serializable{
	
	private String itemId;
	
	private String imgURL;
	
	/**
	 * brand is a String here, unlike the BrandEntity object used by SingleItemEntity and
	 * SingleDetailEntity.
	 */
	private String brand;
	
	/**
	 * sprice and mprice are ints, so only whole numbers are held. The class performs no
	 * conversion, comparison or rounding between them or with currency.
	 */
	private int sprice;
	
	private int mprice;
	
	private String currency;

	public Type3ItemListEntity() {
		super();
	}

	public Type3ItemListEntity(String itemId, String imgURL, String brand,
			int sprice, int mprice, String currency) {
		super();
		this.itemId = itemId;
		this.imgURL = imgURL;
		this.brand = brand;
		this.sprice = sprice;
		this.mprice = mprice;
		this.currency = currency;
	}

	public String getBrand() {
		return brand;
	}

	public String getCurrency() {
		return currency;
	}

	public String getImgURL() {
		return imgURL;
	}

	public String getItemId() {
		return itemId;
	}

	public int getMprice() {
		return mprice;
	}

	public int getSprice() {
		return sprice;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setImgURL(String imgURL) {
		this.imgURL = imgURL;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setMprice(int mprice) {
		this.mprice = mprice;
	}

	public void setSprice(int sprice) {
		this.sprice = sprice;
	}

	@Override
	public String toString() {
		return "Type3ItemListEntity [itemId=" + itemId + ", imgURL=" + imgURL
				+ ", brand=" + brand + ", sprice=" + sprice + ", mprice="
				+ mprice + ", currency=" + currency + "]";
	}
}
