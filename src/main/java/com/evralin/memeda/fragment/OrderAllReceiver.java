package com.evralin.memeda.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The Class OrderAllReceiver.
 */
class OrderAllReceiver extends BroadcastReceiver {

	/**
	 * Instantiates a new order all receiver.
	 *
	 * @param orderAllFragment the order all fragment
	 */
	OrderAllReceiver(OrderAllFragment orderAllFragment) {
		this.fragment = orderAllFragment;
	}

	/** The fragment. */
	final OrderAllFragment fragment;

	/*
	 * (non-Javadoc)
	 *
	 * @see android.content.BroadcastReceiver#onReceive(android.content.Context,
	 * android.content.Intent)
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// Any broadcast received, whatever its intent holds, restarts the order list from page 1
		// and reloads it.
		fragment.pageNo = 1;
		new OrderLoadTask(fragment, fragment.getActivity()).start();
	}
}
