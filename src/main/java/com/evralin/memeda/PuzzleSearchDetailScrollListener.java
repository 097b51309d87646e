package com.evralin.memeda;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * Loads the next page only when scrolling stops with the last row visible, one page at a time.
 */
class PuzzleSearchDetailScrollListener implements OnScrollListener {
	final PuzzleSearchDetailActivity activity;
	PuzzleSearchDetailScrollListener(PuzzleSearchDetailActivity me) {
		activity = me;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			// Reached the end of the list: load the next page, unless one is still loading or the
			// last page came back empty.
			if (view.getLastVisiblePosition() == view.getCount()-1 && !activity.pageLoading
					&& activity.itemList != null && !activity.itemList.isEmpty()) {
				activity.pageLoading = true;
				// The page is advanced before the loader runs because the loader reads
				// filterParams when it builds its request.
				int nextPage = activity.filterParams.getPage()+1;
				activity.filterParams.setPage(nextPage);
				new PuzzleSearchDetailLoader(activity, activity.context).start();
				
			}
		}

	}

}
