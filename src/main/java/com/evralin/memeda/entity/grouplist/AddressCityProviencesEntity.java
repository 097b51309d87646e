package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * Level under a country in the address tree: a province id and name with its cities.
 */
public class AddressCityProviencesEntity implements Serializable {
	private int id;
	private String name;
	private List<AddressCityCitiesEntity> cities;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<AddressCityCitiesEntity> getCities() {
		return cities;
	}
}
