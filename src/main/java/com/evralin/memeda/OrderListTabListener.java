/*
 * Does the reverse of the page listener: when a tab is checked, the order list pager moves to the
 * matching page, 0 to 3.
 */
package com.evralin.memeda;

import android.widget.RadioGroup;

class OrderListTabListener implements RadioGroup.OnCheckedChangeListener {
    final OrderListActivity activity;

    OrderListTabListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the four tab ids fall to default, and the pager stays on its current
        // page.
        switch (checkedId) {
            case R.id.all:
                activity.pager.setCurrentItem(0);
                break;
            case R.id.order_finished:
                activity.pager.setCurrentItem(1);
                break;
            case R.id.order_unfinished:
                activity.pager.setCurrentItem(2);
                break;
            case R.id.order_canceled:
                activity.pager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }
}
