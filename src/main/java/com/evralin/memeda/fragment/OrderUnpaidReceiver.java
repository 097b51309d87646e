/*
 * Any broadcast restarts the unpaid orders from page 1 with a new load task. It does not set the
 * refreshing flag or show the progress bar.
 */
package com.evralin.memeda.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class OrderUnpaidReceiver extends BroadcastReceiver {
	final OrderUnpaidFragment fragment;

	OrderUnpaidReceiver(OrderUnpaidFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.page = 1;
		new OrderUnpaidLoadTask(fragment, fragment.getActivity()).start();
	}
}
