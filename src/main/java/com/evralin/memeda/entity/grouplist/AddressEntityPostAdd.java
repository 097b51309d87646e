/*
 * Field set for adding an address: the recipient name, phone, id number, the lastAddress text and
 * four region ids. It has no addressId, so it cannot name an existing row. It has no constructor
 * beyond the implicit empty one, so it is filled only through setters.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class AddressEntityPostAdd implements Serializable {
	/**
	 * The region ids default to 0 until they are set, and no check here ties them to a real region
	 * or to each other.
	 */
	private int cityId;
	private String consignee;
	private int countryId;
	private int districtId;
	private String idNumber;
	private String lastAddress;
	/**
	 * The field is named phone here, while AddressEntity names the same value phoneNumber, so
	 * copying between the two needs an explicit mapping.
	 */
	private String phone;
	private int provienceId;

	public int getCityId() {
		return cityId;
	}

	public String getConsignee() {
		return consignee;
	}

	public int getCountryId() {
		return countryId;
	}

	public int getDistrictId() {
		return districtId;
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

	public int getProvienceId() {
		return provienceId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public void setDistrictId(int districtId) {
		this.districtId = districtId;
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

	public void setProvienceId(int provienceId) {
		this.provienceId = provienceId;
	}
}
