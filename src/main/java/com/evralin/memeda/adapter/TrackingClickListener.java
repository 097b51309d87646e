/*
 * Opens TrackingPackageActivity for one vendor's packages in an order, passing both ids as ints;
 * they are fixed when the listener is built, not read from the adapter on click.
 */
package com.evralin.memeda.adapter;

import android.content.Intent;
import android.view.View;

import com.evralin.memeda.TrackingPackageActivity;

class TrackingClickListener implements View.OnClickListener {
	final BillGroupAdapter adapter;
	private int orderId;
	private int vendorId;

	public TrackingClickListener(BillGroupAdapter adapter, int orderId,
			int vendorId) {
		this.adapter = adapter;
		this.orderId = orderId;
		this.vendorId = vendorId;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, TrackingPackageActivity.class);
		intent.putExtra("orderId", orderId);
		intent.putExtra("vendorId", vendorId);
		adapter.context.startActivity(intent);
	}
}
