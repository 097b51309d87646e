/*
 * Runs one paged list request through ZdListService on behalf of a ZDFragment. It then rebuilds
 * the fragment's list, or appends to it, and refreshes the filter bar's lock image and title from
 * the same response.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.CollectionAdapter;
import com.evralin.memeda.api2.ZdListService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.view.CenterPopup;

/**
 * Loads one page of the list for the given filters. Results pass through fragment fields:
 * doInBackground writes them and onSuccess reads them.
 */
class FragmentLoadTask extends AsyncTaskBase
{
  final ZDFragment fragment;
  private String color;
  private String filter;
  private String occasion;
  private String temp;

  /**
   * The constructor assigns a new ZdListService to fragment.dataLoader so that doInBackground can
   * call it. Filter values are captured here, but the page is read later, when the task runs.
   */
  public FragmentLoadTask(ZDFragment fragment, Context context, String temp, String occasion, String color, String filter)
  {
    super(context);
    this.fragment = fragment;
    fragment.dataLoader = new ZdListService(context);
    this.temp = temp;
    this.occasion = occasion;
    this.color = color;
    this.filter = filter;
  }

  @Override
  public void onProgress(Message message)
  {
  }

  @Override
  public void onFailure()
  {
    fragment.progressBar.setVisibility(View.GONE);
    fragment.listView.stopRefresh();
    fragment.listView.stopLoadMore();
    // The retry popup appears only when no adapter exists yet, meaning nothing has loaded. A
    // failed load-more leaves the current list in place.
    if (fragment.listAdapter == null)
    {
      CenterPopup popup = new CenterPopup();
      popup.show(fragment.getActivity(), fragment.headerLayout, new RetryListener(this, popup));
    }
  }

  @Override
  public void onSuccess()
  {
    fragment.listView.stopRefresh();
    fragment.listView.stopLoadMore();
    fragment.progressBar.setVisibility(View.GONE);
    // Page 1 replaces the adapter with a new CollectionAdapter over the fetched collections; later
    // pages append to its entries. Example: after the first success, page is 2, so the next load
    // appends.
    if (fragment.page == 1)
    {
      fragment.listAdapter = new CollectionAdapter(fragment.context, fragment.collections);
      fragment.listView.setAdapter(fragment.listAdapter);
    }
    else
    {
      fragment.listAdapter.getEntries().addAll(fragment.collections);
      fragment.listAdapter.notifyDataSetChanged();
    }
    // Page advances only on success, so a failed page is requested again under the same number.
    fragment.page = fragment.page + 1;
    // The lock image and title come from the same listEntity response and are shown only while the
    // filter bar is visible.
    if (fragment.filterBar.getVisibility() == View.VISIBLE)
    {
      ImageLoaderHelper.displayImage(fragment.listEntity.getLockImg(), fragment.filterButton);
      fragment.filterText.setText("基于单品: " + fragment.listEntity.getLockTitle().toString());
    }
  }

  @Override
  public void doInBackground(Message message)
  {
    // fragment.page is read when this runs, so callers must set it before start().
    fragment.listEntity = fragment.dataLoader.getZdList(this.temp, this.occasion, this.color, fragment.page, this.filter);
    fragment.collections = fragment.listEntity.getColls();
  }
}
