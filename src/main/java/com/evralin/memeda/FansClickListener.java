/*
 * Handles clicks on the fans screen header: only the back icon does anything, and it finishes the
 * activity.
 */
package com.evralin.memeda;

import android.view.View;
import android.view.View.OnClickListener;

class FansClickListener implements OnClickListener {

	final WDFansActivity activity;

	FansClickListener(WDFansActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fans_header_back_iv:
			activity.finish();
			break;
		default:
			break;
		}
	}

}
