/*
 * Hands the activity's already built page views to a ViewPager. A page is added to the container
 * when needed and removed when dropped, but it stays in the list for reuse.
 */
package com.evralin.memeda;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the guide pages that WelcomeViewPagerActivity inflated, one per position.
 */
class GuidePagerAdapter extends PagerAdapter {

	final WelcomeViewPagerActivity activity;

	GuidePagerAdapter(WelcomeViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// With no pages list yet, the pager sees zero pages.
		return activity.pages == null ? 0 : activity.pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page view itself is the key that instantiateItem returns.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = activity.pages.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
