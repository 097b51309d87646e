package com.evralin.memeda.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.evralin.memeda.util.LoginStore;

/**
 * Requests the next page of the shown child fragment when a drag ends at the bottom. It returns
 * false so scrolling proceeds.
 */
class WDScrollLoadListener implements View.OnTouchListener {
    final WDFragment fragment;

    WDScrollLoadListener(WDFragment wDFragment) {
        this.fragment = wDFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // moveEventCount counts ACTION_MOVE events since the last release. A tap without
                // movement leaves it at 0 and loads nothing.
                this.fragment.moveEventCount = this.fragment.moveEventCount + 1;
                break;
        }
        // After a drag ends at the bottom of the scroll view, load more of the current tab
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && this.fragment.moveEventCount > 0) {
            this.fragment.moveEventCount = 0;
            // At the bottom, scroll offset plus view height equals content height exactly: 1200 +
            // 800 = 2000. Loading also requires a login.
            if (view.getScrollY() + view.getHeight() == this.fragment.scrollView.getChildAt(0).getMeasuredHeight() && LoginStore.getInstance(this.fragment.getActivity()).isLogin()) {
                if (this.fragment.currentFragment == this.fragment.attentionFragment) {
                    this.fragment.attentionFragment.onLoadMore();
                }
                if (this.fragment.currentFragment == this.fragment.loveFragment) {
                    this.fragment.loveFragment.loadMore();
                }
                if (this.fragment.currentFragment == this.fragment.collocationFragment) {
                    this.fragment.collocationFragment.onLoadMore();
                }
            }
        }
        return false;
    }
}
