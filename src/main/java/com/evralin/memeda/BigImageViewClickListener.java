/*
 * Forwards every click on the view it is attached to into the owning BigImageViewActivity's
 * handleClick, using the activity passed to the constructor.
 */
package com.evralin.memeda;

import android.view.View;
import android.view.View.OnClickListener;

class BigImageViewClickListener implements OnClickListener {
	final BigImageViewActivity activity;
	BigImageViewClickListener(BigImageViewActivity me) {
		activity = me;
	}

	@Override
	public void onClick(View v) {
		activity.handleClick();
	}
	
}
