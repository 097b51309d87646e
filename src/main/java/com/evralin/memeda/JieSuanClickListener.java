package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

/**
 * Checkout buttons: back; the address parts pick an address (request 1); the sold-out line picks
 * what happens to sold-out items (request 2); submit places the order.
 */
class JieSuanClickListener implements View.OnClickListener {

	final JieSuanActivity activity;

	JieSuanClickListener(JieSuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			activity.finish();
			break;
		case R.id.address_icon:
		case R.id.address_hint:
		case R.id.address_info_layout:
			activity.startActivityForResult(new Intent(activity, SelectAddressActivity.class), 1);
			break;
		case R.id.soldout_mode_text:
			activity.launchIntent = new Intent(activity, NoGoodsChuliActivity.class);
			activity.launchIntent.putExtra("soldoutMode", activity.soldoutMode);
			activity.startActivityForResult(activity.launchIntent, 2);
			break;
		case R.id.submit_button:
			if (activity.billGroups != null && activity.isSubmittable()) {
				activity.showLoadingDialog();
				new OrderSubmitTask(activity, activity.context, activity.buildSubmitJson()).start();
			}
			break;
		}
	}
}
