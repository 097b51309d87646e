/*
 * Finishes the owning WDAboutClausActivity on any click, so every view given this listener acts as
 * a close button.
 */
package com.evralin.memeda;

import android.view.View;
import android.view.View.OnClickListener;

class AboutClausCloseListener implements OnClickListener {

	final WDAboutClausActivity activity;

	AboutClausCloseListener(WDAboutClausActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.finish();
	}

}
