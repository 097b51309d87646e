/*
 * Holds the money figures of an order detail, namely the order, pay, refund and total amounts,
 * shipping fee and import duty, together with a currency string. It is the object returned by
 * OrderDatailEntity.getSummary. No constructor is declared, so callers create it empty and fill it
 * through setters.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class OrderDatailSummaryEntity implements Serializable {

	/**
	 * The amounts are binary doubles, so values such as 0.1 are stored approximately and sums of
	 * them can carry rounding error.
	 */
	private double orderAmount;
	private double payAmount;
	private double refundAmount;
	private double totalPrice;
	private double shippingFee;
	private double importDuty;
	private String currency;
	
	public String getCurrency() {
		return currency;
	}
	public double getImportDuty() {
		return importDuty;
	}
	public double getOrderAmount() {
		return orderAmount;
	}
	public double getPayAmount() {
		return payAmount;
	}
	public double getRefundAmount() {
		return refundAmount;
	}
	public double getShippingFee() {
		return shippingFee;
	}
	public double getTotalPrice() {
		return totalPrice;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public void setImportDuty(double importDuty) {
		this.importDuty = importDuty;
	}
	public void setOrderAmount(double orderAmount) {
		this.orderAmount = orderAmount;
	}
	public void setPayAmount(double payAmount) {
		this.payAmount = payAmount;
	}
	public void setRefundAmount(double refundAmount) {
		this.refundAmount = refundAmount;
	}
	public void setShippingFee(double shippingFee) {
		this.shippingFee = shippingFee;
	}
	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}
}
