/*
 * Starts a new completed-orders load task on each pull. A refresh sets fragment.refreshing and
 * restarts at page 1. A load-more sets fragment.loadingMore and keeps pageNo, which the task
 * advanced after the last successful page.
 */
package com.evralin.memeda.fragment;

import com.evralin.memeda.view.PullToRefreshLayout;
import com.evralin.memeda.view.OnPullListener;

class OrderCompletedRefreshListener implements OnPullListener {
	final OrderCompletedFragment fragment;

	OrderCompletedRefreshListener(OrderCompletedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		fragment.refreshing = true;
		fragment.pageNo = 1;
		new OrderCompletedLoadTask(fragment,
				fragment.getActivity()).start();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		fragment.loadingMore = true;
		new OrderCompletedLoadTask(fragment,
				fragment.getActivity()).start();
	}

}
