package com.evralin.memeda;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Search box of the brand picker: narrows the list to the brands matching the typed text.
 */
class SearchTextWatcher implements TextWatcher {

	final GuolvBrandActivity activity;

	SearchTextWatcher(GuolvBrandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (activity.brandAdapter != null) {
			activity.filterBrands(s.toString());
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
