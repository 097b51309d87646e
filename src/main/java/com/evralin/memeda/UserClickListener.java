package com.evralin.memeda;

import android.view.View;

/**
 * Back button of the user search results.
 */
class UserClickListener implements View.OnClickListener {

	final QSSearchUserActivity activity;

	UserClickListener(QSSearchUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
