/*
 * Fetches one page of orders for fragment.status into the completed-orders list. doInBackground
 * stores the response and its orders in fragment.order and fragment.orderItems, and onSuccess
 * reads them to update the fragment's views. fragment.pageNo holds the next page to request.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.OrdersAdapter;
import com.evralin.memeda.api2.OrderApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

class OrderCompletedLoadTask extends AsyncTaskBase {
	final OrderCompletedFragment fragment;

	public OrderCompletedLoadTask(OrderCompletedFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
		// Each new task replaces fragment.orderService, so the fragment uses the service of
		// whichever task was built last.
		fragment.orderService = new OrderApi(context);
	}

	@Override
	public void onProgress(Message msg) {

	}

	@Override
	public void onSuccess() {
		// finishPending and hiding the spinner come before the status check, so they run on every
		// outcome.
		fragment.finishPending();
		fragment.progressBar.setVisibility(View.GONE);
		if (fragment.order != null) {
			// psj: 0 = success, 6 = no orders, 2 = no more pages
			if (fragment.order.getPsj() == 0) {
				if (fragment.pageNo == 1) {
					fragment.emptyLayout.setVisibility(View.GONE);
					fragment.refreshLayout.setVisibility(View.VISIBLE);
					fragment.listView.setVisibility(View.VISIBLE);
					fragment.orderAdapter = new OrdersAdapter(fragment.getActivity(),
							fragment.orderItems);
					fragment.listView.setAdapter(fragment.orderAdapter);

				} else {
					fragment.orderAdapter.getOrders().addAll(
							fragment.orderItems);
					fragment.orderAdapter.notifyDataSetChanged();
				}
				// Only psj 0 advances the page. A refresh (pageNo 1) rebuilds the adapter and sets
				// pageNo to 2, so the next load-more requests page 2 and appends it.
				fragment.pageNo++;
			} else if (fragment.order.getPsj() == 6) {
				fragment.emptyLayout.setVisibility(View.VISIBLE);
				fragment.refreshLayout.setVisibility(View.GONE);
				fragment.listView.setVisibility(View.GONE);
			} else if (fragment.order.getPsj() == 2) {
				// pageNo is left unchanged here, so a later load-more asks for the same page
				// again.
				ScreenUtils.showToast(fragment.getActivity(), "没有更多订单");
			} else {
				fragment.showFilterPopup();
			}
		} else {
			fragment.showFilterPopup();
		}
	}

	@Override
	public void doInBackground(Message msg) {
		fragment.order = fragment.orderService.createOrder("list", fragment.pageNo,
				fragment.status);
		fragment.orderItems = fragment.order.getOrders();

	}

	@Override
	public void onFailure() {
		super.onFailure();
		fragment.progressBar.setVisibility(View.GONE);
		fragment.finishPending();
		fragment.showFilterPopup();
	}

}
