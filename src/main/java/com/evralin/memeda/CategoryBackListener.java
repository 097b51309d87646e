package com.evralin.memeda;

import android.view.View;

/**
 * Back button of the category picker: closes it without a choice.
 */
class CategoryBackListener implements View.OnClickListener {

	final GuolvAllGoogsActivity activity;

	CategoryBackListener(GuolvAllGoogsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
