/*
 * Gathers the fields of one order's detail view into a serializable bean: identifying numbers,
 * creation time, status code and name, payment and sold-out modes, a prompt message and an image
 * URL. It also holds three nested parts: a list of BillgroupsEntity, an OrderDatailSummaryEntity
 * with the amounts, and an AddressEntity. Only the implicit no-argument constructor exists, so
 * every field starts at 0 or null and is filled through its setter.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class OrderDatailEntity implements Serializable {

	private int psj;
	private int orderNumber;
	private String createTime;
	private int statusCode;
	private String statusName;
	private int paymentMode;
	private String promptMsg;
	/**
	 * The nested list and objects are held by reference, so a getter returns the same instance a
	 * caller passed to the setter, and each is null until set.
	 */
	private List<BillgroupsEntity> billGroups;
	private OrderDatailSummaryEntity summary;
	private AddressEntity address;
	private String imgURL;
	/**
	 * Plain int, so an unset value reads back as 0 rather than null.
	 */
	private int soldoutMode;

	public AddressEntity getAddress() {
		return address;
	}

	public List<BillgroupsEntity> getBillGroups() {
		return billGroups;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getImgURL() {
		return imgURL;
	}

	public int getOrderNumber() {
		return orderNumber;
	}

	public int getPaymentMode() {
		return paymentMode;
	}

	public String getPromptMsg() {
		return promptMsg;
	}

	public int getPsj() {
		return psj;
	}

	public int getSoldoutMode() {
		return soldoutMode;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getStatusName() {
		return statusName;
	}

	public OrderDatailSummaryEntity getSummary() {
		return summary;
	}

	public void setAddress(AddressEntity address) {
		this.address = address;
	}

	public void setBillGroups(List<BillgroupsEntity> billGroups) {
		this.billGroups = billGroups;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setImgURL(String imgURL) {
		this.imgURL = imgURL;
	}

	public void setOrderNumber(int orderNumber) {
		this.orderNumber = orderNumber;
	}

	public void setPaymentMode(int paymentMode) {
		this.paymentMode = paymentMode;
	}

	public void setPromptMsg(String promptMsg) {
		this.promptMsg = promptMsg;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

	public void setSoldoutMode(int soldoutMode) {
		this.soldoutMode = soldoutMode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public void setSummary(OrderDatailSummaryEntity summary) {
		this.summary = summary;
	}
}
