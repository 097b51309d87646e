/*
 * Wraps a list of AddressEntity with an int psj, built empty or in one call; the list reference is
 * stored and returned as given, without copying.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 请选择地址对象
 */
public class SelectAddressEntity implements Serializable {
	private List<AddressEntity> addresses;
	private int psj;

	public SelectAddressEntity() {
		super();
	}

	public SelectAddressEntity(int psj, List<AddressEntity> addresses) {
		super();
		this.psj = psj;
		this.addresses = addresses;
	}

	public List<AddressEntity> getAddresses() {
		return addresses;
	}

	public int getPsj() {
		return psj;
	}

	public void setAddresses(List<AddressEntity> addresses) {
		this.addresses = addresses;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

}
