/*
 * Keeps the colour tabs of the search filter colour screen in step with its pager. When a page is
 * selected, the tab id at the same index of colorIds is marked through selectColorItem. Scroll
 * callbacks do nothing.
 */
package com.evralin.memeda;

import android.support.v4.view.ViewPager;

/**
 * Ticks the colour tab of the page the pager moved to.
 */
class ColorPageChangeListener implements ViewPager.OnPageChangeListener {

	final QSSearchShaixuanColorActivity activity;

	ColorPageChangeListener(QSSearchShaixuanColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// The page index and the colorIds index must line up, one tab per page.
		activity.selectColorItem(activity.colorIds.get(position));
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
