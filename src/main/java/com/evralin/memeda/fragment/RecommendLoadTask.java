/*
 * Fetches one page of items for ZDRecommendFragment. It uses the ResponseCache entry for the url
 * and searchParams when present, and otherwise loads through IcService and caches the result with
 * the current time. doInBackground fills fragment.items, which onSuccess then shows or appends.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.ImageGridAdapter;
import com.evralin.memeda.api2.IcService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.util.ResponseCache;
import com.evralin.memeda.util.ScreenUtils;

class RecommendLoadTask extends AsyncTaskBase
{
  final ZDRecommendFragment fragment;

  public RecommendLoadTask(ZDRecommendFragment fragment, Context context)
  {
    super(context);
    this.fragment = fragment;
    fragment.loader = new IcService(context);
  }

  @Override
  public void onProgress(Message message)
  {
  }

  @Override
  public void onSuccess()
  {
    fragment.progressBar.setVisibility(View.GONE);
    if (fragment.searchParams.getPage() == 1)
    {
      fragment.adapter = new ImageGridAdapter(fragment.context, fragment.items);
      fragment.gridView.setAdapter(fragment.adapter);
      return;
    }
    // The end of data is detected here by a null items list only. An empty list is appended and
    // adds nothing visible.
    if (fragment.items == null)
    {
      ScreenUtils.showToast(fragment.context, "没有更多商品");
      return;
    }
    fragment.adapter.getItems().addAll(fragment.items);
    fragment.adapter.notifyDataSetChanged();
  }

  @Override
  public void doInBackground(Message message)
  {
    // The key reflects url and searchParams at run time, including the page set by the scroll
    // listener before start().
    String key = ResponseCache.buildKey(fragment.url, fragment.searchParams);
    fragment.defaultEntity = (ZDICEntity) ResponseCache.getInstance().get(key);
    if (fragment.defaultEntity == null)
    {
      fragment.defaultEntity = fragment.loader.getIc(fragment.url, fragment.searchParams);
      // Storing the fetched entity under the same key lets a later identical request skip the
      // network.
      ResponseCache.getInstance().put(key, fragment.defaultEntity, System.currentTimeMillis());
    }
    fragment.items = fragment.defaultEntity.getItems();
  }
}
