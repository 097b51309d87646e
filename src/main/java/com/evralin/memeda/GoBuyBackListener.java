package com.evralin.memeda;

import android.view.View;

/**
 * Back button of the shop's web page: closes it.
 */
class GoBuyBackListener implements View.OnClickListener {

	final GoBuyActivity activity;

	GoBuyBackListener(GoBuyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
