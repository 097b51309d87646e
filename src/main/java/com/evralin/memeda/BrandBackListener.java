package com.evralin.memeda;

import android.view.View;

/**
 * Back button of the brand picker: closes it without a choice.
 */
class BrandBackListener implements View.OnClickListener {

	final GuolvBrandActivity activity;

	BrandBackListener(GuolvBrandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
