package com.evralin.memeda;

import com.evralin.memeda.view.OnPullListener;
import com.evralin.memeda.view.PullToRefreshLayout;

/**
 * Pull down searches again from page 1, pull up loads the next page of users.
 */
class UserRefreshListener implements OnPullListener {

	final QSSearchUserActivity activity;

	UserRefreshListener(QSSearchUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		activity.refreshing = true;
		activity.page = 1;
		new UserLoadTask(activity, activity.context).start();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		activity.loadingMore = true;
		new UserLoadTask(activity, activity.context).start();
	}
}
