package com.evralin.memeda;

import android.widget.AbsListView;

/**
 * Loads the next page of comments when the list stops at its last row and the server has more.
 */
class CommentScrollListener implements AbsListView.OnScrollListener {
	final DPCommentActivity activity;

	CommentScrollListener(DPCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
				&& activity.commentsEntity != null && activity.commentsEntity.getCommHasMore() == 1) {
			new CommentLoadTask(activity, activity.context).start();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
