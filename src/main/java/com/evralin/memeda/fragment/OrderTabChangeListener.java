/*
 * Moves the order pager to the page of the checked tab: unpaid 0, processing 1, completed 2,
 * cancelled 3. Any other id is ignored. These indexes must match OrderPageChangeListener, which
 * checks tabs from pages.
 */
package com.evralin.memeda.fragment;

import android.widget.RadioGroup;

import com.evralin.memeda.R;

class OrderTabChangeListener implements RadioGroup.OnCheckedChangeListener {

	final OrderFragment fragment;

	OrderTabChangeListener(OrderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.tab_order_unpaid:
			fragment.viewPager.setCurrentItem(0);
			break;
		case R.id.tab_order_processing:
			fragment.viewPager.setCurrentItem(1);
			break;
		case R.id.tab_order_completed:
			fragment.viewPager.setCurrentItem(2);
			break;
		case R.id.tab_order_cancelled:
			fragment.viewPager.setCurrentItem(3);
			break;

		}
	}
}
