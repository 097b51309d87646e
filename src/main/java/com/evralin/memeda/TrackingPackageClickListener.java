/*
 * Handles the tracking screen's clicks by view id. The back button finishes the activity, the
 * collection button opens LoginActivity with a fresh local intent, and any other id is ignored.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.easemob.helpdeskdemo.ui.LoginActivity;

class TrackingPackageClickListener implements OnClickListener {

	final TrackingPackageActivity activity;

	TrackingPackageClickListener(TrackingPackageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.activity_merchant_detail_merchantDetail_back_id:
			activity.finish();
			break;
		case R.id.merchant_detial_collection_btn:
			Intent intent = new Intent(activity.context, LoginActivity.class);
			activity.startActivity(intent);
			break;
		default:
			break;
		}
	}
}
