package com.evralin.memeda.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.evralin.memeda.util.ScreenUtils;

/**
 * Loads the next page of {@link PuzzleCaogaoFragment} when the list is scrolled to its end.
 */
class PuzzleCaogaoScrollListener implements AbsListView.OnScrollListener {

	/**
	 * Instantiates a new puzzle caogao scroll listener.
	 *
	 * @param puzzleCaogaoFragment the puzzle caogao fragment
	 */
	PuzzleCaogaoScrollListener(PuzzleCaogaoFragment puzzleCaogaoFragment) {
		this.fragment = puzzleCaogaoFragment;
	}

	/** The fragment. */
	final PuzzleCaogaoFragment fragment;

	/*
	 * (non-Javadoc)
	 *
	 * @see android.widget.AbsListView.OnScrollListener#onScroll(android.widget.
	 * AbsListView, int, int, int)
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.widget.AbsListView.OnScrollListener#onScrollStateChanged(android
	 * .widget.AbsListView, int)
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Acts only when scrolling stops with the last item visible; onScroll does nothing.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			if (view.getLastVisiblePosition() == view.getCount() - 1) {
				// The page advances on every such stop, even when no load follows.
				fragment.page++;
				if (fragment.totalCount == 2) {
					// canLoadMore makes the end-of-list toast appear only once.
					if (fragment.canLoadMore) {
						ScreenUtils.showToast(fragment.getActivity(), "没有更多内容");
						fragment.canLoadMore = false;
					}
				} else {
					// 向下加载更多时
					new PuzzleDraftLoadTask(fragment, fragment.getActivity()).start();
					// The progress bar is shown after the next page's load task starts.
					fragment.progressBar.setVisibility(View.VISIBLE);
				}
			}
		}
	}
}
