/*
 * Retry action for the processing orders' error popup. It reloads from page 1 and shows the
 * progress bar, which the load task hides again on success or failure. It then hides the popup
 * from fragment.anchorLayout.
 */
package com.evralin.memeda.fragment;

import android.view.View;

import com.evralin.memeda.view.CenterPopup;
import com.evralin.memeda.view.OnActionListener;

class OrderProcessingRetryListener implements OnActionListener {
	private final CenterPopup popup;
	final OrderProcessingFragment fragment;

	OrderProcessingRetryListener(OrderProcessingFragment fragment, CenterPopup popup) {
		this.fragment = fragment;
		this.popup = popup;
	}

	@Override
	public void onAction() {
		fragment.pageNo = 1;
		new OrderProcessingLoadTask(fragment, fragment.getActivity()).start();
		fragment.progressBar.setVisibility(View.VISIBLE);
		popup.hide(fragment.getActivity(), fragment.anchorLayout);
	}
}
