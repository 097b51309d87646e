package com.evralin.memeda.fragment;

import android.view.View;

import com.evralin.memeda.BaseApplication;
import com.evralin.memeda.view.OnAnimationListener;

/**
 * On animation start it shows the sub tab row and swaps the settings and message icons. On end it
 * hides the row and restores the other icon pair.
 */
class WDLoadingStateListener implements OnAnimationListener {
    final WDFragment fragment;

    WDLoadingStateListener(WDFragment wDFragment) {
        this.fragment = wDFragment;
    }

    @Override
    public void onStart() {
        this.fragment.subTabLayout.setVisibility(View.VISIBLE);
        this.fragment.settingsButton.setImageDrawable(this.fragment.getResources().getDrawable(2130838218));
        // The message drawable has two variants per state, chosen by BaseApplication.hasNewMessage.
        if (BaseApplication.hasNewMessage) {
            this.fragment.messageButton.setImageDrawable(this.fragment.getResources().getDrawable(2130838211));
        } else {
            this.fragment.messageButton.setImageDrawable(this.fragment.getResources().getDrawable(2130838209));
        }
    }

    @Override
    public void onEnd() {
        this.fragment.subTabLayout.setVisibility(View.GONE);
        this.fragment.settingsButton.setImageDrawable(this.fragment.getResources().getDrawable(2130838219));
        if (BaseApplication.hasNewMessage) {
            this.fragment.messageButton.setImageDrawable(this.fragment.getResources().getDrawable(2130838213));
        } else {
            this.fragment.messageButton.setImageDrawable(this.fragment.getResources().getDrawable(2130838212));
        }
    }
}
