package com.evralin.memeda;

import android.view.View;

/**
 * Back button of the source picker: closes it without a choice.
 */
class ComefromBackListener implements View.OnClickListener {

	final GuolvComefromActivity activity;

	ComefromBackListener(GuolvComefromActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
