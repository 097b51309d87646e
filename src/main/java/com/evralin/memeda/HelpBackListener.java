/*
 * Closes the help screen whenever the view it is attached to is clicked.
 */
package com.evralin.memeda;

import android.view.View;
import android.view.View.OnClickListener;

class HelpBackListener implements OnClickListener {

	final WDHelpActivity activity;

	HelpBackListener(WDHelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
