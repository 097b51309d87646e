/*
 * Loads the next page of recommendations when scrolling comes to rest with the last item visible.
 */
package com.evralin.memeda.fragment;

import android.widget.AbsListView;

class RecommendAllScrollListener
    implements AbsListView.OnScrollListener
  {
    final ZDRecommendAllFragment fragment;

    RecommendAllScrollListener(ZDRecommendAllFragment fragment)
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
      // A scrollState of 0 is SCROLL_STATE_IDLE. Example: with 20 items and last visible position
      // 19, the page goes from 1 to 2 before the task starts, so the new page is the one
      // requested.
      if ((scrollState == 0) && (view.getLastVisiblePosition() == view.getCount() - 1))
      {
        int page = fragment.searchParams.getPage() + 1;
        fragment.searchParams.setPage(page);
        new RecommendAllLoadTask(fragment, fragment.context).start();
      }
    }
  }
