/*
 * Serializable result wrapper that pairs an AddressEntity with two integers, psj and affected. It
 * is built either empty for setter filling or in one step through the three-argument constructor.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class AddAddressEntity implements Serializable {
	private int psj;
	/**
	 * Both ints stay at 0 when the object comes from the empty constructor and no setter is
	 * called.
	 */
	private int affected;
	private AddressEntity address;

	public AddAddressEntity() {
	}

	public AddAddressEntity(int psj, int affected, AddressEntity address) {
		this.psj = psj;
		this.affected = affected;
		this.address = address;
	}

	public AddressEntity getAddress() {
		return address;
	}

	public int getAffected() {
		return affected;
	}

	public int getPsj() {
		return psj;
	}

	public void setAddress(AddressEntity address) {
		this.address = address;
	}

	public void setAffected(int affected) {
		this.affected = affected;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}
}
