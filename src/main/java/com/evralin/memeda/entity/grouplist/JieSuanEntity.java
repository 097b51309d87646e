/*
 * Holds checkout information as read back: an address, a list of bill groups, a bill amount, a
 * currency string and psj. It is filled through setters or the five-argument constructor and read
 * through getters. There is no toString override, so logging an instance prints the class name and
 * hash code, not the fields.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 结算-获取购物车各种信息的实体类
 */
public class JieSuanEntity implements Serializable{
	private int psj;
	private AddressEntity address;
	private List<BillgroupsEntity> billGroups;
	/**
	 * billAmount is a binary double, so sums of decimal prices pick up rounding; for example, 0.1
	 * + 0.2 yields 0.30000000000000004. Round or format before display. The currency string is
	 * kept separately and is not applied to the amount here.
	 */
	private double billAmount;
	private String currency;
	
	public JieSuanEntity() {
		super();
	}

	public JieSuanEntity(int psj,
			AddressEntity address, List<BillgroupsEntity> billGroups,
			double billAmount, String currency) {
		super();
		this.psj = psj;
		this.address = address;
		this.billGroups = billGroups;
		this.billAmount = billAmount;
		this.currency = currency;
	}

	public AddressEntity getAddress() {
		return address;
	}

	public double getBillAmount() {
		return billAmount;
	}

	public List<BillgroupsEntity> getBillGroups() {
		return billGroups;
	}

	public String getCurrency() {
		return currency;
	}

	public int getPsj() {
		return psj;
	}

	public void setAddress(AddressEntity address) {
		this.address = address;
	}

	public void setBillAmount(double billAmount) {
		this.billAmount = billAmount;
	}

	public void setBillGroups(List<BillgroupsEntity> billGroups) {
		this.billGroups = billGroups;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

}
