/*
 * One level of a region tree, holding an int id, a name and a child list of
 * AddressCityDistrictsEntity. It is filled through the three-argument constructor or through
 * setters.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class AddressCityCitiesEntity implements Serializable {
	private int id;
	private String name;
	private List<AddressCityDistrictsEntity> districts;

	public AddressCityCitiesEntity() {
	}

	/**
	 * Stores the given list reference directly, so later changes to that list show through
	 * getDistricts, and a null list stays null.
	 */
	public AddressCityCitiesEntity(int id, String name,
			List<AddressCityDistrictsEntity> districts) {
		this.id = id;
		this.name = name;
		this.districts = districts;
	}

	public List<AddressCityDistrictsEntity> getDistricts() {
		return districts;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setDistricts(List<AddressCityDistrictsEntity> districts) {
		this.districts = districts;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

}
