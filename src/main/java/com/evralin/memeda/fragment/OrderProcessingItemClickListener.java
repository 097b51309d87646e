package com.evralin.memeda.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.OrderDetailActivity;
import com.evralin.memeda.entity.grouplist.OrdersItemEntity;

/**
 * Sends a tapped processing order back to the calling activity as its result when
 * fragment.pickMode is set. Otherwise it opens the order detail screen.
 */
class OrderProcessingItemClickListener implements AdapterView.OnItemClickListener {

	final OrderProcessingFragment fragment;

	OrderProcessingItemClickListener(OrderProcessingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes the adapter's own list, which also holds pages appended by load-more.
		OrdersItemEntity orderItem = fragment.orderAdapter.getOrders().get(
				position);
		if (fragment.pickMode) {
			// Hand the picked order back to the calling activity
			Intent data = new Intent();
			// The caller gets the order number as a string under "id". The detail screen gets
			// getOrderId() instead.
			data.putExtra("id", String.valueOf(orderItem.getOrderNumber()));
			data.putExtra("url", orderItem.getImgURL());
			data.putExtra("name", orderItem.getTitle());
			fragment.getActivity().setResult(
					Activity.RESULT_OK, data);
			fragment.getActivity().finish();
		} else {
			Intent intent = new Intent(fragment.getActivity(),
					OrderDetailActivity.class);
			intent.putExtra("orderId", fragment.orderAdapter.getOrders()
					.get(position).getOrderId());
			fragment.startActivity(intent);
		}
	}

}
