/*
 * Retry action for the unpaid orders' error popup. It reloads from page 1 and shows the progress
 * bar, which the load task hides again. It then hides the popup from fragment.contentLayout.
 */
package com.evralin.memeda.fragment;

import android.view.View;

import com.evralin.memeda.view.CenterPopup;
import com.evralin.memeda.view.OnActionListener;

class OrderUnpaidRetryListener implements OnActionListener {
	private final CenterPopup popup;
	final OrderUnpaidFragment fragment;

	OrderUnpaidRetryListener(OrderUnpaidFragment fragment, CenterPopup popup) {
		this.fragment = fragment;
		this.popup = popup;
	}

	@Override
	public void onAction() {
		fragment.page = 1;
		new OrderUnpaidLoadTask(fragment,
				fragment.getActivity()).start();
		fragment.progressBar.setVisibility(View.VISIBLE);
		popup.hide(fragment.getActivity(), fragment.contentLayout);
	}
}
