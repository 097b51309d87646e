/*
 * Serializable pair of two ints, psj and addressId, built either empty or with both values at
 * once. Unset values read as 0.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class AddressIdEntity implements Serializable {
	private int psj;
	private int addressId;

	public AddressIdEntity() {
	}

	public AddressIdEntity(int psj, int addressId) {
		this.psj = psj;
		this.addressId = addressId;
	}

	public int getAddressId() {
		return addressId;
	}

	public int getPsj() {
		return psj;
	}

	public void setAddressId(int addressId) {
		this.addressId = addressId;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}
}
