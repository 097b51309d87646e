package com.evralin.memeda;

import com.evralin.memeda.view.OnPullListener;
import com.evralin.memeda.view.PullToRefreshLayout;

/**
 * Pull down reloads page 1 of the list the screen shows, pull up loads the next page.
 */
class FansRefreshListener implements OnPullListener {

	final WDFansActivity activity;

	FansRefreshListener(WDFansActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		activity.refreshing = true;
		activity.page = 1;
		load();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		activity.loadingMore = true;
		load();
	}

	private void load() {
		// 1 and 3 are following lists, 2 and 4 fans lists.
		if (activity.listType == 1 || activity.listType == 3) {
			new FollowingTask(activity, activity.context).start();
		} else {
			new FansTask(activity, activity.context).start();
		}
	}
}
