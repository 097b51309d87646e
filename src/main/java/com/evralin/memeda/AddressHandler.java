/*
 * Acts on any message, whatever its what value, once AddressLoadTask has stored
 * activity.countries; it wires the four region spinners and fills the top level.
 */
package com.evralin.memeda;

import android.os.Handler;
import android.os.Message;

/**
 * Fills the country spinner once the region tree is loaded; each spinner's choice fills the next
 * level (RegionSelectedListener).
 */
class AddressHandler extends Handler {

	final EditAddressActivity activity;

	AddressHandler(EditAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The number given to each listener is the spinner's level, 1 for country through 4 for
		// district.
		activity.countrySpinner.setOnItemSelectedListener(new RegionSelectedListener(activity, 1));
		activity.provinceSpinner.setOnItemSelectedListener(new RegionSelectedListener(activity, 2));
		activity.citySpinner.setOnItemSelectedListener(new RegionSelectedListener(activity, 3));
		activity.districtSpinner.setOnItemSelectedListener(new RegionSelectedListener(activity, 4));
		activity.setupSpinner(activity.countrySpinner, activity.spinnerAdapter, activity.countries, 1);
		// When editing, the saved country is preselected by id; the loop does not stop at a match,
		// so with duplicate ids the last matching row is the one selected.
		if (activity.address != null) {
			for (int i = 0; i < activity.countries.size(); i++) {
				if (activity.countries.get(i).getId() == activity.address.getCountryId()) {
					activity.countrySpinner.setSelection(i);
				}
			}
		}
	}
}
