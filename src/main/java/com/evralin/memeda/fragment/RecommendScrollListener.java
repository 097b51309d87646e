/*
 * Loads the next page of recommendations once scrolling stops with the last item visible.
 */
package com.evralin.memeda.fragment;

import android.widget.AbsListView;

class RecommendScrollListener
    implements AbsListView.OnScrollListener
  {
    final ZDRecommendFragment fragment;

    RecommendScrollListener(ZDRecommendFragment fragment)
    {
      this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
      // A scrollState of 0 is SCROLL_STATE_IDLE. Example: with 30 items, last visible position 29
      // triggers the load. The page is incremented before the task starts, so the task requests
      // the new page.
      if ((scrollState == 0) && (view.getLastVisiblePosition() == view.getCount() - 1))
      {
        int page = fragment.searchParams.getPage() + 1;
        fragment.searchParams.setPage(page);
        new RecommendLoadTask(fragment, fragment.context).start();
      }
    }
  }
