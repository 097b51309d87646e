/*
 * Keeps the order tab group in step with the pager. Selecting page 0 to 3 checks the unpaid,
 * processing, completed or cancelled tab, and other positions change nothing.
 * OrderTabChangeListener maps tabs back to these same indexes, so both mappings must change
 * together.
 */
package com.evralin.memeda.fragment;

import android.support.v4.view.ViewPager;

import com.evralin.memeda.R;

class OrderPageChangeListener implements ViewPager.OnPageChangeListener {

	final OrderFragment fragment;

	OrderPageChangeListener(OrderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		switch (position) {
		case 0:
			fragment.tabGroup.check(R.id.tab_order_unpaid);
			break;
		case 1:
			fragment.tabGroup.check(R.id.tab_order_processing);
			break;
		case 2:
			fragment.tabGroup.check(R.id.tab_order_completed);
			break;
		case 3:
			fragment.tabGroup.check(R.id.tab_order_cancelled);
			break;
		}
	}

}
