package com.evralin.memeda.fragment;

import android.view.View;
import android.widget.AbsListView;

/**
 * Loads the next page when scrolling stops at the end of the grid, while more pages remain.
 */
class LikeScrollListener implements AbsListView.OnScrollListener {

	final PuzzleMyGoodsLikeFragment fragment;

	LikeScrollListener(PuzzleMyGoodsLikeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && fragment.hasMore) {
			fragment.page++;
			new PuzzleLikeLoadTask(fragment, fragment.getActivity()).start();
			fragment.progressBar.setVisibility(View.VISIBLE);
		}
	}
}
