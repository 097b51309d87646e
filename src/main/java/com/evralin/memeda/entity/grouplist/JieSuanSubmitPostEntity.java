/*
 * Gathers the values a checkout submission carries: a phone, an ID number, first and last address
 * strings, an address id, a consignee, a list of Integer cart entries and a soldoutMode value. A
 * caller fills it through setters or the eight-argument constructor, and no field is validated or
 * normalized here. With no toString override, printing an instance shows only the class name and
 * hash code.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 结算-提交相关信息的实体类
 */
public class JieSuanSubmitPostEntity implements Serializable{
	private String phone;
	private String idNumber;
	private String lastAddress;
	/**
	 * Primitive int that reads 0 when unset, while the neighbouring address strings stay null when
	 * unset.
	 */
	private int addressId;
	private String firstAddress;
	private String consignee;//收货人
	/**
	 * Boxed Integer elements, so the list may contain null entries. The reference passed in is
	 * kept, so later changes to the caller's list appear here.
	 */
	private List<Integer> carts;// 购物车
	/**
	 * Primitive int stored as given, with no range check; it reads 0 when never set.
	 */
	private int soldoutMode;
	
	public JieSuanSubmitPostEntity() {
		super();
	}

	/**
	 * Most parameters are Strings in a fixed order (phone, idNumber, lastAddress, then addressId,
	 * firstAddress, consignee), so swapping two compiles without error and stores values in the
	 * wrong fields.
	 */
	public JieSuanSubmitPostEntity(String phone, String idNumber,
			String lastAddress, int addressId, String firstAddress,
			String consignee, List<Integer> carts, int soldoutMode) {
		super();
		this.phone = phone;
		this.idNumber = idNumber;
		this.lastAddress = lastAddress;
		this.addressId = addressId;
		this.firstAddress = firstAddress;
		this.consignee = consignee;
		this.carts = carts;
		this.soldoutMode = soldoutMode;
	}

	public int getAddressId() {
		return addressId;
	}

	public List<Integer> getCarts() {
		return carts;
	}

	public String getConsignee() {
		return consignee;
	}

	public String getFirstAddress() {
		return firstAddress;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public String getLastAddress() {
		return lastAddress;
	}

	public String getPhone() {
		return phone;
	}

	public int getSoldoutMode() {
		return soldoutMode;
	}

	public void setAddressId(int addressId) {
		this.addressId = addressId;
	}

	public void setCarts(List<Integer> carts) {
		this.carts = carts;
	}

	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	public void setFirstAddress(String firstAddress) {
		this.firstAddress = firstAddress;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public void setLastAddress(String lastAddress) {
		this.lastAddress = lastAddress;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSoldoutMode(int soldoutMode) {
		this.soldoutMode = soldoutMode;
	}
	
}
