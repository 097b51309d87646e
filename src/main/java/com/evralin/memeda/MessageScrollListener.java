package com.evralin.memeda;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * Loads the next page when the list comes to rest on its last row, while pages still come, one
 * page at a time.
 */
class MessageScrollListener implements OnScrollListener {

	final WDMessageActivity activity;

	MessageScrollListener(WDMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && activity.messageCount > 0
				&& view.getLastVisiblePosition() == view.getCount() - 1 && !activity.pageLoading) {
			activity.pageLoading = true;
			new MessageTask(activity, activity.context).start();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
