/*
 * Full stored form of a delivery address: its own addressId, the recipient name, phone, id number,
 * two address text fields, four numeric region ids and an isDefault value. It is the type carried
 * inside AddAddressEntity. It holds more than the request forms AddressEntityPostAdd and
 * AddressEntityPostUpdate, which lack firstAddress and isDefault and call the phone field phone
 * instead of phoneNumber.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class AddressEntity implements Serializable {
	/**
	 * addressId is a primitive int, so an address built with the empty constructor carries 0 until
	 * it is set.
	 */
	private int addressId;
	private String consignee;
	private String phoneNumber;
	private String idNumber;
	private String firstAddress;
	private String lastAddress;
	/**
	 * The four region ids are plain ints with 0 as the unset value, and nothing here checks that
	 * they match an entry in the AddressCityEntity tree.
	 */
	private int countryId;
	private int provienceId;
	private int cityId;
	private int districtId;
	/**
	 * isDefault is an int, not a boolean, so any value can be stored, and the class itself gives
	 * no meaning to it.
	 */
	private int isDefault;

	public AddressEntity() {
	}

	/**
	 * The order of the eleven arguments matters because several share a type. Swapping countryId
	 * and cityId, or consignee and phoneNumber, still compiles but stores the wrong values.
	 */
	public AddressEntity(int addressId, String consignee, String phoneNumber,
			String idNumber, String firstAddress, String lastAddress,
			int countryId, int provienceId, int cityId, int districtId,
			int isDefault) {
		this.addressId = addressId;
		this.consignee = consignee;
		this.phoneNumber = phoneNumber;
		this.idNumber = idNumber;
		this.firstAddress = firstAddress;
		this.lastAddress = lastAddress;
		this.countryId = countryId;
		this.provienceId = provienceId;
		this.cityId = cityId;
		this.districtId = districtId;
		this.isDefault = isDefault;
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

	public String getFirstAddress() {
		return firstAddress;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public int getIsDefault() {
		return isDefault;
	}

	public String getLastAddress() {
		return lastAddress;
	}

	public String getPhoneNumber() {
		return phoneNumber;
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

	public void setFirstAddress(String firstAddress) {
		this.firstAddress = firstAddress;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public void setIsDefault(int isDefault) {
		this.isDefault = isDefault;
	}

	public void setLastAddress(String lastAddress) {
		this.lastAddress = lastAddress;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setProvienceId(int provienceId) {
		this.provienceId = provienceId;
	}

}
