/*
 * Describes one cart entry: the cart, item and sku it belongs to, its title, vendor and url, unit
 * price, currency, quantity, line total, sold-out count, and the color, size and style options. It
 * is a plain serializable bean, and no method derives one field from another.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * 
 * @Title: CartskuEntity
 * @Description: 购物车子产品
 */
public class CartskuEntity implements Serializable{
	/**
	 * Public and left out of both constructors, so each new entry starts unselected and callers
	 * toggle it directly.
	 */
	public boolean isSelected;
	private int cartId;
	private int itemId;
	private String skuId;
	private String title;
	private int vendorId;
	private String url;
	private double sprice;
	private String currency;
	private int quantity;
	/**
	 * Not computed from sprice and quantity. With sprice 9.5 and quantity 2, this holds whatever
	 * was passed in or set, not 19.0, unless the caller sets it to that.
	 */
	private double totalPrice;
	private int soldoutQuantity;
	/**
	 * All three options share the CartColorEntity type, so a size or style is stored in the same
	 * shape as a color.
	 */
	private CartColorEntity color;
	private CartColorEntity size;
	private CartColorEntity style;
	/**
	 * Takes fourteen arguments in field order. totalPrice and soldoutQuantity sit next to each
	 * other as a double and an int, and the three trailing CartColorEntity arguments share one
	 * type, so swapping them still compiles.
	 */
	public CartskuEntity(int cartId, int itemId, String skuId, String title,
			int vendorId, String url, double sprice, String currency,
			int quantity, double totalPrice,int soldoutQuantity, CartColorEntity color, CartColorEntity size,
			CartColorEntity style) {
		super();
		this.cartId = cartId;
		this.itemId = itemId;
		this.skuId = skuId;
		this.title = title;
		this.vendorId = vendorId;
		this.url = url;
		this.sprice = sprice;
		this.currency = currency;
		this.quantity = quantity;
		this.totalPrice = totalPrice;
		this.soldoutQuantity = soldoutQuantity;
		this.color = color;
		this.size = size;
		this.style = style;
	}
	public CartskuEntity() {
		
	}
	public int getCartId() {
		return cartId;
	}
	public CartColorEntity getColor() {
		return color;
	}
	public String getCurrency() {
		return currency;
	}
	public int getItemId() {
		return itemId;
	}
	public int getQuantity() {
		return quantity;
	}
	public CartColorEntity getSize() {
		return size;
	}
	public String getSkuId() {
		return skuId;
	}
	public int getSoldoutQuantity() {
		return soldoutQuantity;
	}
	public double getSprice() {
		return sprice;
	}
	public CartColorEntity getStyle() {
		return style;
	}
	public String getTitle() {
		return title;
	}
	public double getTotalPrice() {
		return totalPrice;
	}
	public String getUrl() {
		return url;
	}
	public int getVendorId() {
		return vendorId;
	}
	public void setCartId(int cartId) {
		this.cartId = cartId;
	}
	public void setColor(CartColorEntity color) {
		this.color = color;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public void setItemId(int itemId) {
		this.itemId = itemId;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public void setSize(CartColorEntity size) {
		this.size = size;
	}
	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}
	public void setSoldoutQuantity(int soldoutQuantity) {
		this.soldoutQuantity = soldoutQuantity;
	}
	public void setSprice(double sprice) {
		this.sprice = sprice;
	}
	public void setStyle(CartColorEntity style) {
		this.style = style;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setVendorId(int vendorId) {
		this.vendorId = vendorId;
	}

	
}
