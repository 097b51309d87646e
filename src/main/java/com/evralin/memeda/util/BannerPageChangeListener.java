/*
 * Copies each page the pager selects, whether by swipe or by code, into the shared position, so
 * auto-scroll carries on from there.
 */
package com.evralin.memeda.util;

import android.support.v4.view.ViewPager.OnPageChangeListener;

class BannerPageChangeListener implements OnPageChangeListener {

	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int index) {
		BannerCarousel.currentPosition = index;
	}
}
