/*
 * Holds one vendor's group of cart items together with the totals, fees and amounts for that
 * group, as a serializable bean filled through setters and read through getters. No method
 * computes anything: the price, count, fee and duty fields are stored exactly as set, and the sku
 * list is kept by reference.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @Title: BillgroupsEntity
 * @Description: 购物车类
 */
public class BillgroupsEntity implements Serializable {
	private int vendorId;
	private String vendorName;
	private String logo;
	private String currency;
	private int feeFloorMargin;
	private int feeReachFloor;
	/**
	 * Stays null until setSkus is called, and the getter hands back that same list object, so
	 * changes a caller makes to it show up here too. Serializing a group also serializes this
	 * list, whose element type CartskuEntity is itself Serializable.
	 */
	private List<CartskuEntity> skus;
	/**
	 * Set on its own, apart from skus, so nothing keeps it equal to skus.size(). A group with
	 * three entries in skus still reports 0 here if this setter was never called.
	 */
	private int totalSKU;
	private int totalPrice;
	private int shippingFee;
	private int importDuty;
	private int importMode;
	/**
	 * These two amounts are doubles, while the fee and price fields above are ints, so arithmetic
	 * that mixes them widens the ints to double.
	 */
	private double refundAmount;
	private double groupAmount;

	public String getCurrency() {
		return currency;
	}
	public int getFeeFloorMargin() {
		return feeFloorMargin;
	}
	public int getFeeReachFloor() {
		return feeReachFloor;
	}
	public double getGroupAmount() {
		return groupAmount;
	}
	public int getImportDuty() {
		return importDuty;
	}
	public int getImportMode() {
		return importMode;
	}
	public String getLogo() {
		return logo;
	}
	public double getRefundAmount() {
		return refundAmount;
	}
	public int getShippingFee() {
		return shippingFee;
	}
	public List<CartskuEntity> getSkus() {
		return skus;
	}
	public int getTotalPrice() {
		return totalPrice;
	}
	public int getTotalSKU() {
		return totalSKU;
	}
	public int getVendorId() {
		return vendorId;
	}
	public String getVendorName() {
		return vendorName;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public void setFeeFloorMargin(int feeFloorMargin) {
		this.feeFloorMargin = feeFloorMargin;
	}
	public void setFeeReachFloor(int feeReachFloor) {
		this.feeReachFloor = feeReachFloor;
	}
	public void setGroupAmount(double groupAmount) {
		this.groupAmount = groupAmount;
	}
	public void setImportDuty(int importDuty) {
		this.importDuty = importDuty;
	}
	public void setImportMode(int importMode) {
		this.importMode = importMode;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public void setRefundAmount(double refundAmount) {
		this.refundAmount = refundAmount;
	}
	public void setShippingFee(int shippingFee) {
		this.shippingFee = shippingFee;
	}
	public void setSkus(List<CartskuEntity> skus) {
		this.skus = skus;
	}
	public void setTotalPrice(int totalPrice) {
		this.totalPrice = totalPrice;
	}
	public void setTotalSKU(int totalSKU) {
		this.totalSKU = totalSKU;
	}
	public void setVendorId(int vendorId) {
		this.vendorId = vendorId;
	}
	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}
	
}
