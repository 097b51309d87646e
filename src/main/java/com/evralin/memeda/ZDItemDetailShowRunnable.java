/*
 * Switches the detail screen to its shown state: hides jigsawText, shows similarIcon and
 * bottomLayout, and clears any animation left on itemLayout.
 */
package com.evralin.memeda;

import android.view.View;

class ZDItemDetailShowRunnable implements Runnable {

    final ZDItemDetailActivity activity;

    ZDItemDetailShowRunnable(ZDItemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.jigsawText.setVisibility(View.GONE);
        activity.similarIcon.setVisibility(View.VISIBLE);
        activity.bottomLayout.setVisibility(View.VISIBLE);
        activity.itemLayout.clearAnimation();
    }
}
