package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class TrackingPackageClickListener implements OnClickListener {

	final TrackingPackageActivity activity;

	TrackingPackageClickListener(TrackingPackageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// One listener serves both back and contact; clicks from any other view id are ignored.
		switch (v.getId()) {
		case R.id.arrival_backward:
			activity.finish();
			break;
		case R.id.package_contact_us:
			Intent intent = new Intent(activity.context, ContactCustomerActivity.class);
			activity.startActivity(intent);
			break;
		default:
			break;
		}
	}
}
