/*
 * Retry action behind the order list's failure popup. Tapping it restarts loading from page one,
 * shows the progress bar again and removes the popup from the fragment's anchor layout.
 */
package com.evralin.memeda.fragment;

import android.view.View;

import com.evralin.memeda.view.CenterPopup;
import com.evralin.memeda.view.OnActionListener;

class OrderAllRetryListener implements OnActionListener {
    final OrderAllFragment fragment;
    private final CenterPopup popup;

    OrderAllRetryListener(OrderAllFragment orderAllFragment, CenterPopup centerPopup) {
        this.fragment = orderAllFragment;
        this.popup = centerPopup;
    }

    @Override
    public void onAction() {
        // pageNo is set before start, so the new OrderLoadTask runs with it at 1.
        this.fragment.pageNo = 1;
        new OrderLoadTask(this.fragment, this.fragment.getActivity()).start();
        this.fragment.progressBar.setVisibility(View.VISIBLE);
        this.popup.hide(this.fragment.getActivity(), this.fragment.anchorLayout);
    }
}
