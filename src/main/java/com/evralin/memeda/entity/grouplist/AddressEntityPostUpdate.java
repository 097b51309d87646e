/*
 * Field set for changing an existing address: the same fields as AddressEntityPostAdd plus
 * addressId, which selects the row. It can be built in one call through the nine-argument
 * constructor, or empty and then filled by setters.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class AddressEntityPostUpdate implements Serializable {
	/**
	 * addressId is a primitive int, so an instance made with the empty constructor and never given
	 * an id carries 0, and no check here rejects that.
	 */
	private int addressId;
	private String consignee;
	private String phone;
	private String idNumber;
	private String lastAddress;
	private int countryId;
	private int provienceId;
	private int cityId;
	private int districtId;

	public AddressEntityPostUpdate() {
	}

	/**
	 * The arguments follow the order of AddressEntity's constructor with firstAddress and
	 * isDefault dropped: id, consignee, phone, idNumber, lastAddress, then country, provience,
	 * city and district ids. Because there are runs of String and int parameters, a swapped pair
	 * compiles silently and stores the wrong values.
	 */
	public AddressEntityPostUpdate(int addressId, String consignee,
			String phone, String idNumber, String lastAddress, int countryId,
			int provienceId, int cityId, int districtId) {
		this.addressId = addressId;
		this.consignee = consignee;
		this.phone = phone;
		this.idNumber = idNumber;
		this.lastAddress = lastAddress;
		this.countryId = countryId;
		this.provienceId = provienceId;
		this.cityId = cityId;
		this.districtId = districtId;
	}

	public int getAddressId() {
		return addressId;
	}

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

	public void setAddressId(int addressId) {
		this.addressId = addressId;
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
