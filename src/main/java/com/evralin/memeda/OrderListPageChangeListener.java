/*
 * Keeps the order list's tab group in step with its pager. When a page is selected, the radio
 * button for that page index is checked, and scroll callbacks are ignored.
 */
package com.evralin.memeda;

import android.support.v4.view.ViewPager;

class OrderListPageChangeListener implements ViewPager.OnPageChangeListener {
    final OrderListActivity activity;

    OrderListPageChangeListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onPageScrollStateChanged(int state) {
	}

    @Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

    @Override
	public void onPageSelected(int position) {
		// Pages 0 to 3 map to all, finished, unfinished and canceled. Any other index leaves the
		// tabs unchanged.
		switch(position){
		case 0:activity.tabGroup.check(R.id.all);
		     break;
		case 1:activity.tabGroup.check(R.id.order_finished);
             break;
		case 2:activity.tabGroup.check(R.id.order_unfinished);
		     break;
		case 3:activity.tabGroup.check(R.id.order_canceled);
		     break;
		}
		
	}
}
