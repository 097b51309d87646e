/*
 * Root of the region tree, pairing a revision string with the list of AddressCityCountriesEntity
 * beneath it. The deeper levels hang off each country's proviences list.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class AddressCityEntity implements Serializable {
	/**
	 * The revision is kept as an opaque string, and nothing here compares or parses it.
	 */
	private String revision;
	private List<AddressCityCountriesEntity> countries;

	public AddressCityEntity() {
	}

	public AddressCityEntity(String revision,
			List<AddressCityCountriesEntity> countries) {
		this.revision = revision;
		this.countries = countries;
	}

	public List<AddressCityCountriesEntity> getCountries() {
		return countries;
	}

	public String getRevision() {
		return revision;
	}

	public void setCountries(List<AddressCityCountriesEntity> countries) {
		this.countries = countries;
	}

	public void setRevision(String revision) {
		this.revision = revision;
	}
}
