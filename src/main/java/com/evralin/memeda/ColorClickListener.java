package com.evralin.memeda;

import android.view.View;

/**
 * Colour tabs of the collage material colour picker: each turns the pager to its page (red 0 ...
 * gray 7, as the pages are added); the back button closes the screen.
 */
class ColorClickListener implements View.OnClickListener {

	final GuolvColorActivity activity;

	ColorClickListener(GuolvColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.guolv_color_back) {
			activity.finish();
			return;
		}
		int page = activity.colorImageIds.indexOf(v.getId());
		if (page >= 0) {
			activity.viewPager.setCurrentItem(page);
		}
	}
}
