package com.evralin.memeda.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.evralin.memeda.util.ScreenUtils;

/**
 * Shows or hides the shared top navigation while the list is dragged. It returns false so the list
 * still scrolls.
 */
class QSGroupTouchListener implements View.OnTouchListener {
    final QSGroupFragment fragment;

    QSGroupTouchListener(QSGroupFragment qSGroupFragment) {
        this.fragment = qSGroupFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int topPadding = ScreenUtils.dip2px(this.fragment.getActivity(), 70.0f);
        switch (motionEvent.getAction()) {
            // On ACTION_DOWN, pendingCount keeps the touch-down Y as the distance reference.
            case 0:
                this.fragment.pendingCount = (int) motionEvent.getY();
                break;
            case 2:
                int y = (int) motionEvent.getY();
                // Toggle the top navigation once the finger moved more than 150px; moving down
                // shows it, moving up hides it.
                if (y - this.fragment.pendingCount > 150 || this.fragment.pendingCount - y > 150) {
                    if (y > this.fragment.scrollOffset) {
                        QSFragment.navContainer.setVisibility(View.VISIBLE);
                        this.fragment.listView.setPadding(0, topPadding, 0, 0);
                    } else {
                        QSFragment.navContainer.setVisibility(View.GONE);
                        this.fragment.listView.setPadding(0, 0, 0, 0);
                    }
                }
                this.fragment.scrollOffset = y;
                break;
        }
        return false;
    }
}
