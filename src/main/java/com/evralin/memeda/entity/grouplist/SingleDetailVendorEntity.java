/*
 * Carries the vendor details that SingleDetailEntity holds in its vendor field: logo, name,
 * delivery policy and time, sendFrom, and a shipping fee with a separate currency string. Every
 * value comes through the constructor or setters with no validation.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class SingleDetailVendorEntity implements Serializable {

	private String logo;

	private String name;

	private String deliverPolicy;

	/**
	 * The fee is a double with no rounding or currency handling here. Binary floating point cannot
	 * hold many decimal amounts exactly; for example, 0.1 + 0.2 evaluates to 0.30000000000000004.
	 */
	private double shippingFee;

	private String feeCurrency;

	private String deliverTime;

	private String sendFrom;
	
	/**
	 * Leaves every String null and shippingFee at 0.0.
	 */
	public SingleDetailVendorEntity() {}

	public SingleDetailVendorEntity(String logo, String name,
			String deliverPolicy, double shippingFee, String feeCurrency,
			String deliverTime, String sendFrom) {
		super();
		this.logo = logo;
		this.name = name;
		this.deliverPolicy = deliverPolicy;
		this.shippingFee = shippingFee;
		this.feeCurrency = feeCurrency;
		this.deliverTime = deliverTime;
		this.sendFrom = sendFrom;
	}

	public String getDeliverPolicy() {
		return deliverPolicy;
	}

	public String getDeliverTime() {
		return deliverTime;
	}

	public String getFeeCurrency() {
		return feeCurrency;
	}

	public String getLogo() {
		return logo;
	}

	public String getName() {
		return name;
	}

	public String getSendFrom() {
		return sendFrom;
	}

	public double getShippingFee() {
		return shippingFee;
	}

	public void setDeliverPolicy(String deliverPolicy) {
		this.deliverPolicy = deliverPolicy;
	}

	public void setDeliverTime(String deliverTime) {
		this.deliverTime = deliverTime;
	}

	public void setFeeCurrency(String feeCurrency) {
		this.feeCurrency = feeCurrency;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSendFrom(String sendFrom) {
		this.sendFrom = sendFrom;
	}

	public void setShippingFee(double shippingFee) {
		this.shippingFee = shippingFee;
	}
}
