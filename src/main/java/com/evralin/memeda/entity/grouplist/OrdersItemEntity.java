/*
 * Summarises one order as a list row: ids, item count, currency and amount, status code and name,
 * creation time, image URL and title. It is the element type of the orders list in OrderEntity.
 * The serializable bean is built either all at once through the ten-argument constructor or empty
 * and then filled through setters.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class OrdersItemEntity implements Serializable {

	private int orderId;
	private int orderNumber;
	private int totalSKU;
	private String currency;
	/**
	 * A double, so the amount is an approximate binary value, and the currency is kept separately
	 * as a string rather than bundled with it.
	 */
	private double orderAmount;
	private int statusCode;
	private String statusName;
	private String createTime;
	private String imgURL;
	private String title;
	
	public OrdersItemEntity(){}
	
	/**
	 * Arguments follow field order exactly. Because orderId and orderNumber are adjacent ints,
	 * swapping them compiles without error and stores the wrong values.
	 */
	public OrdersItemEntity(int orderId, int orderNumber, int totalSKU,
			String currency, double orderAmount, int statusCode,
			String statusName, String createTime, String imgURL, String title) {
		super();
		this.orderId = orderId;
		this.orderNumber = orderNumber;
		this.totalSKU = totalSKU;
		this.currency = currency;
		this.orderAmount = orderAmount;
		this.statusCode = statusCode;
		this.statusName = statusName;
		this.createTime = createTime;
		this.imgURL = imgURL;
		this.title = title;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCurrency() {
		return currency;
	}

	public String getImgURL() {
		return imgURL;
	}

	public double getOrderAmount() {
		return orderAmount;
	}

	public int getOrderId() {
		return orderId;
	}

	public int getOrderNumber() {
		return orderNumber;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getStatusName() {
		return statusName;
	}

	public String getTitle() {
		return title;
	}

	public int getTotalSKU() {
		return totalSKU;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setImgURL(String imgURL) {
		this.imgURL = imgURL;
	}

	public void setOrderAmount(double orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public void setOrderNumber(int orderNumber) {
		this.orderNumber = orderNumber;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTotalSKU(int totalSKU) {
		this.totalSKU = totalSKU;
	}
	
}
