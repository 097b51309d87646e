/*
 * Starts a new unpaid-orders load task on each pull. A refresh sets fragment.refreshing and resets
 * page to 1. A load-more sets fragment.loadingMore and keeps page, which the previous successful
 * load advanced.
 */
package com.evralin.memeda.fragment;

import com.evralin.memeda.view.PullToRefreshLayout;
import com.evralin.memeda.view.OnPullListener;

class OrderUnpaidRefreshListener implements OnPullListener {
	final OrderUnpaidFragment fragment;

	OrderUnpaidRefreshListener(OrderUnpaidFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		fragment.refreshing = true;
		fragment.page = 1;

		new OrderUnpaidLoadTask(fragment, fragment.getActivity()).start();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		fragment.loadingMore = true;
		new OrderUnpaidLoadTask(fragment, fragment.getActivity()).start();
	}
}
