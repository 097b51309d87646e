package com.evralin.memeda;

import com.evralin.memeda.view.OnPullListener;
import com.evralin.memeda.view.PullToRefreshLayout;

/**
 * Pull down reloads page 1 of the users who liked, pull up loads the next page.
 */
class LikeUserRefreshListener implements OnPullListener {
	final DPLikeUserActivity activity;

	LikeUserRefreshListener(DPLikeUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		activity.isLoading = true;
		activity.page = 1;
		new LikeUserCallback(activity, activity.context).start();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		activity.hasMore = true;
		new LikeUserCallback(activity, activity.context).start();
	}
}
