/*
 * Pull-to-refresh callbacks for OrderAllFragment, each starting an OrderLoadTask. Refresh resets
 * pageNo to 1 so the list is rebuilt. Load-more keeps pageNo as OrderLoadTask last advanced it.
 */
package com.evralin.memeda.fragment;

import com.evralin.memeda.view.OnPullListener;
import com.evralin.memeda.view.PullToRefreshLayout;

class OrderRefreshListener
    implements OnPullListener
  {
    final OrderAllFragment fragment;

    OrderRefreshListener(OrderAllFragment fragment)
    {
      this.fragment = fragment;
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout)
    {
      fragment.loadingMore = true;
      new OrderLoadTask(fragment, fragment.getActivity()).start();
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout)
    {
      fragment.refreshing = true;
      fragment.pageNo = 1;
      new OrderLoadTask(fragment, fragment.getActivity()).start();
    }
  }
