/*
 * Pauses auto-scroll while a finger is down or moving, and resumes it on any other action, such as
 * up or cancel.
 */
package com.evralin.memeda.util;

import android.view.MotionEvent;
import android.view.View;

class BannerTouchListener implements View.OnTouchListener {

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			BannerCarousel.autoScrollEnabled = false;
			break;
		default:
			BannerCarousel.autoScrollEnabled = true;
			BannerCarousel.touchEnded = true;
			break;
		}
		// Returning false passes the event on to the pager, so swiping still works.
		return false;
	}
}
