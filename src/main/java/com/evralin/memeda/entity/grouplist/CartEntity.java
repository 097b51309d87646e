/*
 * Models one vendor's block in the shopping cart: vendor id, name, logo and the list of cart sku
 * entries under it, plus a selection flag.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @Title: CartEntity
 * @Description: 购物车实体类
 */
public class CartEntity implements Serializable{
	private int vendorId;
	private String vendorName;
	private String logo;
	private List<CartskuEntity> skus;
	/**
	 * Public and set by neither constructor, so it starts as false and is read and written
	 * directly. Because it is not transient, it is also included when the object is serialized.
	 */
	public boolean isSelected;
	public CartEntity(int vendorId, String vendorName, String logo,
			List<CartskuEntity> skus) {
		super();
		this.vendorId = vendorId;
		this.vendorName = vendorName;
		this.logo = logo;
		this.skus = skus;
	}
	public CartEntity() {
		
	}
	
	public String getLogo() {
		return logo;
	}
	public List<CartskuEntity> getSkus() {
		return skus;
	}
	public int getVendorId() {
		return vendorId;
	}
	public String getVendorName() {
		return vendorName;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public void setSkus(List<CartskuEntity> skus) {
		this.skus = skus;
	}
	public void setVendorId(int vendorId) {
		this.vendorId = vendorId;
	}
	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	
}
