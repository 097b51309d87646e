package com.evralin.memeda;

import android.view.View;
import android.widget.AbsListView;

/**
 * Requests the next page once scrolling stops with the last row visible.
 */
class DetailScrollLoadListener implements AbsListView.OnScrollListener{
	
	final QSSearchDetailActivity activity;
	
	DetailScrollLoadListener(QSSearchDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& view.getLastVisiblePosition() == view.getCount() - 1) {
			// The page is incremented before buildQuery, so the request carries the new page number.
			// The progress bar shown here is hidden in QSSearchDetailLoadTask.onSuccess.
			int page = activity.filterParams.getPage() + 1;
			activity.filterParams.setPage(page);
			new QSSearchDetailLoadTask(activity, activity.context, activity.filterParams.buildQuery()).start();
			activity.progressBar.setVisibility(View.VISIBLE);
		}
	}
}
