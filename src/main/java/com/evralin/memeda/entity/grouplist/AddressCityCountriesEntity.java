/*
 * Country level of the region tree: an id, a name and a list of AddressCityProviencesEntity. It
 * sits inside the countries list of AddressCityEntity.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class AddressCityCountriesEntity implements Serializable {
	private int id;
	private String name;
	private List<AddressCityProviencesEntity> proviences;

	public AddressCityCountriesEntity() {
	}

	/**
	 * Keeps the passed list itself rather than a copy. A null list stays null, so callers walking
	 * proviences must check for null.
	 */
	public AddressCityCountriesEntity(int id, String name,
			List<AddressCityProviencesEntity> proviences) {
		this.id = id;
		this.name = name;
		this.proviences = proviences;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<AddressCityProviencesEntity> getProviences() {
		return proviences;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProviences(
			List<AddressCityProviencesEntity> proviences) {
		this.proviences = proviences;
	}
}
