/*
 * Keeps the colour tabs of GuolvColorActivity in step with its pager. The selected page's index
 * picks a tab id from colorImageIds, the list ColorClickListener searches in the other direction
 * to turn the pager, and selectColor marks that tab.
 */
package com.evralin.memeda;

import android.support.v4.view.ViewPager;

/**
 * Ticks the colour tab of the page the pager moved to.
 */
class ColorPageListener implements ViewPager.OnPageChangeListener {

	final GuolvColorActivity activity;

	ColorPageListener(GuolvColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.selectColor(activity.colorImageIds.get(position));
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
