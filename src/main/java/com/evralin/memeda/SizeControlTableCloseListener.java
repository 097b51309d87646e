/*
 * Finishes the owning SizeControlTableActivity on any click, so every view given this listener
 * closes that screen.
 */
package com.evralin.memeda;

import android.view.View;
import android.view.View.OnClickListener;

class SizeControlTableCloseListener implements OnClickListener {

	final SizeControlTableActivity activity;

	SizeControlTableCloseListener(SizeControlTableActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.finish();
	}

}
