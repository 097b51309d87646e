package com.evralin.memeda.util;

import android.support.v4.view.ViewPager.OnPageChangeListener;

class BannerPageChangeListener implements OnPageChangeListener {

	@Override
	public void onPageScrollStateChanged(int arg0) {}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {}

	@Override
	public void onPageSelected(int index) {
		BannerCarousel.currentPosition = index;
	}
}
