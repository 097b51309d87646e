/*
 * Drives a chain of four region spinners on EditAddressActivity. Each selection stores the chosen
 * id, resets the id of the level below to 0, and rebuilds the spinner below through setupSpinner
 * with the next type. The lower ids stay 0 until those spinners report a selection. When an
 * existing address is being edited, each rebuilt level is moved to that address's stored region,
 * so the saved choice reappears.
 */
package com.evralin.memeda;

import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.entity.grouplist.AddressCityCitiesEntity;
import com.evralin.memeda.entity.grouplist.AddressCityCountriesEntity;
import com.evralin.memeda.entity.grouplist.AddressCityProviencesEntity;

import java.util.ArrayList;

/**
 * One region spinner (type 1 country, 2 province, 3 city, 4 district): the choice sets its id and
 * fills the next level; when editing, the next level starts on the address's own region.
 */
class RegionSelectedListener implements AdapterView.OnItemSelectedListener {

	final EditAddressActivity activity;
	private final int type;

	RegionSelectedListener(EditAddressActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		switch (type) {
		case 1:
			AddressCityCountriesEntity country = activity.countries.get(position);
			activity.countryId = country.getId();
			// A country without provinces gets an empty list. The province spinner is then emptied
			// rather than left holding the previous country's entries.
			activity.provinces = country.getProviences() == null ? new ArrayList<AddressCityProviencesEntity>() : country.getProviences();
			activity.setupSpinner(activity.provinceSpinner, activity.spinnerAdapter, activity.provinces, 2);
			// The id is reset before matching. If the edited address's province is not in this
			// country, provinceId stays 0 until the user picks one.
			activity.provinceId = 0;
			// The loop has no break and checks every entry against the address. If several entries
			// share the id, the last one wins.
			for (int i = 0; activity.address != null && i < activity.provinces.size(); i++) {
				if (activity.provinces.get(i).getId() == activity.address.getProvienceId()) {
					activity.provinceSpinner.setSelection(i);
				}
			}
			break;
		case 2:
			AddressCityProviencesEntity province = activity.provinces.get(position);
			activity.provinceId = province.getId();
			activity.cities = province.getCities() == null ? new ArrayList<AddressCityCitiesEntity>() : province.getCities();
			activity.setupSpinner(activity.citySpinner, activity.spinnerAdapter, activity.cities, 3);
			activity.cityId = 0;
			for (int i = 0; activity.address != null && i < activity.cities.size(); i++) {
				if (activity.cities.get(i).getId() == activity.address.getCityId()) {
					activity.citySpinner.setSelection(i);
				}
			}
			break;
		case 3:
			AddressCityCitiesEntity city = activity.cities.get(position);
			activity.cityId = city.getId();
			// Unlike the upper levels, the district list may stay null here, which is why the loop
			// below checks for null.
			activity.districts = city.getDistricts();
			activity.setupSpinner(activity.districtSpinner, activity.spinnerAdapter, activity.districts, 4);
			activity.districtId = 0;
			for (int i = 0; activity.address != null && activity.districts != null && i < activity.districts.size(); i++) {
				if (activity.districts.get(i).getId() == activity.address.getDistrictId()) {
					activity.districtSpinner.setSelection(i);
				}
			}
			break;
		case 4:
			// Indexes the district list set by the city step, whose positions match the spinner's
			// items.
			activity.districtId = activity.districts.get(position).getId();
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
