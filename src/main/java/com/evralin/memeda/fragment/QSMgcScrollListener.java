/*
 * Shows or hides QSFragment's shared top navigation from vertical drags on the Mgc list. While the
 * bar is shown the list gets a 70dp top padding, and while it is hidden it gets none.
 */
package com.evralin.memeda.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.evralin.memeda.util.ScreenUtils;

class QSMgcScrollListener implements View.OnTouchListener {
    final QSMgcFragment fragment;

    QSMgcScrollListener(QSMgcFragment qSMgcFragment) {
        this.fragment = qSMgcFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int topPadding = ScreenUtils.dip2px(this.fragment.getActivity(), 70.0f);
        switch (motionEvent.getAction()) {
            // ACTION_DOWN (0) stores the drag's start Y in totalCount; ACTION_MOVE (2) compares
            // against it, and lastPosition keeps the previous move's Y.
            case 0:
                this.fragment.totalCount = (int) motionEvent.getY();
                break;
            case 2:
                int y = (int) motionEvent.getY();
                // Toggle the top navigation once the finger moved more than 150px
                if (y - this.fragment.totalCount > 150 || this.fragment.totalCount - y > 150) {
                    // Direction comes from the previous move: start 400, last move 540, now 560
                    // gives 560 − 400 = 160 > 150 and 560 > 540, so the bar is shown.
                    if (y > this.fragment.lastPosition) {
                        QSFragment.navContainer.setVisibility(View.VISIBLE);
                        this.fragment.listView.setPadding(0, topPadding, 0, 0);
                    } else {
                        QSFragment.navContainer.setVisibility(View.GONE);
                        this.fragment.listView.setPadding(0, 0, 0, 0);
                    }
                }
                this.fragment.lastPosition = y;
                break;
        }
        // Returning false leaves the event unconsumed, so the list still scrolls.
        return false;
    }
}
