/*
 * Broadcast receiver that calls the fragment's updateArrowIcon for every intent it receives,
 * ignoring the intent's action and extras.
 */
package com.evralin.memeda.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class WDRefreshReceiver extends BroadcastReceiver {
    final WDFragment fragment;

    WDRefreshReceiver(WDFragment wDFragment) {
        this.fragment = wDFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.fragment.updateArrowIcon();
    }
}
