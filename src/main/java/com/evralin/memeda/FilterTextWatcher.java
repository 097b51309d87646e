package com.evralin.memeda;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Price inputs of the product filter screen: any change stores the typed range (query label and
 * shown text) and reloads the counts the pickers offer.
 */
class FilterTextWatcher implements TextWatcher {

	final QSSearchShaixuanMianActivity activity;

	FilterTextWatcher(QSSearchShaixuanMianActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.filterParams.setPriceRange(activity.buildRangeLabel(), activity.buildRangeValue());
		activity.updateConfirmButton();
		new FilterLoadTask(activity, activity.context).start();
	}
}
