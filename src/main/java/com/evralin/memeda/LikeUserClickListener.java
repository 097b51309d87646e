package com.evralin.memeda;

import android.view.View;

/**
 * Closes the list of users who liked.
 */
class LikeUserClickListener implements View.OnClickListener {
	final DPLikeUserActivity activity;

	LikeUserClickListener(DPLikeUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
