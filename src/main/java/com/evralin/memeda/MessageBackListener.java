/*
 * Finishes the message screen when its back control is clicked, returning to the previous screen.
 */
package com.evralin.memeda;

import android.view.View;
import android.view.View.OnClickListener;

class MessageBackListener implements OnClickListener {

	final WDMessageActivity activity;

	MessageBackListener(WDMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
