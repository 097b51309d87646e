package com.evralin.memeda;

import android.view.View;

/**
 * Maps each color tab to a pager page: red 0, orange 1, yellow 2, green 3, blue 4, indigo 5, purple
 * 6, gray 7. A new tab needs a pager page at the matching index.
 */
class ColorTabClickListener implements View.OnClickListener{

	final QSSearchShaixuanColorActivity activity;

	ColorTabClickListener(QSSearchShaixuanColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.size_icon0:
			activity.colorPager.setCurrentItem(0);
			break;
		case R.id.size_icon1:
			activity.colorPager.setCurrentItem(1);
			break;
		case R.id.size_icon2:
			activity.colorPager.setCurrentItem(2);
			break;
		case R.id.size_icon3:
			activity.colorPager.setCurrentItem(3);
			break;
		case R.id.size_icon4:
			activity.colorPager.setCurrentItem(4);
			break;
		case R.id.size_icon5:
			activity.colorPager.setCurrentItem(5);
			break;
		case R.id.size_icon6:
			activity.colorPager.setCurrentItem(6);
			break;
		case R.id.size_icon7:
			activity.colorPager.setCurrentItem(7);
			break;
		// The back button shares this listener and only finishes the screen.
		case R.id.qs_search_shaixuan_color_toolbar_back:
			activity.finish();
			break;
		default:
			break;
		}
	}
}
