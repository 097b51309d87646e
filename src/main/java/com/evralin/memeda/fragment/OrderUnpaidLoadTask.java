/*
 * doInBackground puts the response and its orders in fragment.orderEntity and fragment.orderItems,
 * and onSuccess reads them to refill or extend the list. fragment.page holds the page to request
 * next. A null response, an unlisted psj or a failure each end in fragment.showPopup.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.OrdersAdapter;
import com.evralin.memeda.api2.OrderApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Loads one page of unpaid orders for fragment.status. Here emptyLayout (the footer_layout view)
 * serves as the empty-list view.
 */
class OrderUnpaidLoadTask extends AsyncTaskBase {
	final OrderUnpaidFragment fragment;

	public OrderUnpaidLoadTask(OrderUnpaidFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
		// A new OrderApi replaces fragment.orderRepository each time a task is built.
		fragment.orderRepository = new OrderApi(context);
	}

	@Override
	public void onProgress(Message msg) {
	}

	@Override
	public void onSuccess() {
		// finishRefresh and hiding the spinner come before the status check, so they run on every
		// outcome.
		fragment.finishRefresh();
		fragment.progressBar.setVisibility(View.GONE);
		if (fragment.orderEntity != null) {
			// psj: 0 = success, 6 = no orders, 2 = no more pages
			if (fragment.orderEntity.getPsj() == 0) {
				if (fragment.page == 1) {
					fragment.emptyLayout.setVisibility(View.GONE);
					fragment.refreshLayout.setVisibility(View.VISIBLE);
					fragment.listView.setVisibility(View.VISIBLE);
					fragment.adapter = new OrdersAdapter(fragment.getActivity(),
							fragment.orderItems);
					fragment.listView.setAdapter(fragment.adapter);
				} else {
					fragment.adapter.getOrders().addAll(fragment.orderItems);
					fragment.adapter.notifyDataSetChanged();
				}
				// page advances only on psj 0. A refresh loads page 1, builds a new adapter and
				// sets page to 2, and the next load-more fetches page 2 and appends its orders to
				// the adapter's list.
				fragment.page++;
			} else if (fragment.orderEntity.getPsj() == 6) {
				fragment.emptyLayout.setVisibility(View.VISIBLE);
				fragment.listView.setVisibility(View.GONE);
				fragment.refreshLayout.setVisibility(View.GONE);
			} else if (fragment.orderEntity.getPsj() == 2) {
				ScreenUtils.showToast(fragment.getActivity(), "没有更多订单");
			} else {
				fragment.showPopup();
			}
		} else {
			fragment.showPopup();
		}
	}

	@Override
	public void doInBackground(Message msg) {
		fragment.orderEntity = fragment.orderRepository.createOrder("list",
				fragment.page, fragment.status);
		fragment.orderItems = fragment.orderEntity.getOrders();

	}

	@Override
	public void onFailure() {
		super.onFailure();
		fragment.progressBar.setVisibility(View.GONE);
		fragment.finishRefresh();
		fragment.showPopup();
	}

}
