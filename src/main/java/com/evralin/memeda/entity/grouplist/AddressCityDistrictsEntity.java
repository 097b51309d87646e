package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * Lowest level of the address tree: a district id and name.
 */
public class AddressCityDistrictsEntity implements Serializable {
	private int id;
	private String name;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
