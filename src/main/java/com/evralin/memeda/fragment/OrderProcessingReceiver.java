/*
 * On any broadcast, reloads the processing orders from page 1. Unlike the pull and retry
 * listeners, it sets no refreshing flag and shows no progress bar.
 */
package com.evralin.memeda.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class OrderProcessingReceiver extends BroadcastReceiver {

	final OrderProcessingFragment fragment;

	OrderProcessingReceiver(OrderProcessingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.pageNo = 1;
		new OrderProcessingLoadTask(fragment,
				fragment.getActivity()).start();
	}
}
