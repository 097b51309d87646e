/*
 * Runs on the thread whose Looper it was created on, and moves the pager to the shared
 * currentPosition whatever message arrives.
 */
package com.evralin.memeda.util;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;

class BannerHandler extends Handler {

    private final ViewPager pager;

    BannerHandler(ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public void handleMessage(Message msg) {
        pager.setCurrentItem(BannerCarousel.currentPosition);
    }
}
