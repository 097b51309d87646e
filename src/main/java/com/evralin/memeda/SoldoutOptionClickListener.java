package com.evralin.memeda;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The chosen sold-out handling goes back to the checkout as "soldoutMode": 1 buy what is in stock
 * and refund the rest, 2 cancel the whole order, 3 call me.
 */
class SoldoutOptionClickListener implements View.OnClickListener {

	final NoGoodsChuliActivity activity;

	SoldoutOptionClickListener(NoGoodsChuliActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int mode = 3;
		if (v.getId() == R.id.refund_remainder_option) {
			mode = 1;
		} else if (v.getId() == R.id.cancel_order_option) {
			mode = 2;
		}
		activity.resultIntent = new Intent();
		activity.resultIntent.putExtra("soldoutMode", mode);
		activity.setResult(Activity.RESULT_OK, activity.resultIntent);
		activity.finish();
	}
}
