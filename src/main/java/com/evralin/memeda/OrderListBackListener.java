package com.evralin.memeda;

import android.view.View;

/**
 * Back button of the order picker: closes it without a choice.
 */
class OrderListBackListener implements View.OnClickListener {

	final OrderListActivity activity;

	OrderListBackListener(OrderListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
