/*
 * Fetches one page of items for ZDRecommendAllFragment. The page is taken from ResponseCache when
 * an entry exists for the url and searchParams; otherwise it is loaded through IcService and
 * cached with the current time. Results pass through fragment.defaultEntity and fragment.items,
 * from doInBackground to onSuccess.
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

class RecommendAllLoadTask extends AsyncTaskBase
{
  final ZDRecommendAllFragment fragment;

  public RecommendAllLoadTask(ZDRecommendAllFragment fragment, Context context)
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
    // Page 1 builds a new ImageGridAdapter. Later pages append, except that an empty result shows
    // a toast that there are no more items.
    if (fragment.searchParams.getPage() == 1)
    {
      fragment.adapter = new ImageGridAdapter(fragment.context, fragment.items);
      fragment.gridView.setAdapter(fragment.adapter);
      return;
    }
    if (fragment.items.isEmpty())
    {
      ScreenUtils.showToast(fragment.context, "没有更多商品...");
      return;
    }
    fragment.adapter.getItems().addAll(fragment.items);
    fragment.adapter.notifyDataSetChanged();
  }

  @Override
  public void doInBackground(Message message)
  {
    // The key comes from url and searchParams as they stand when this runs, so the page must
    // already be set in searchParams.
    String key = ResponseCache.buildKey(fragment.url, fragment.searchParams);
    fragment.defaultEntity = (ZDICEntity) ResponseCache.getInstance().get(key);
    if (fragment.defaultEntity == null)
    {
      fragment.defaultEntity = fragment.loader.getIc(fragment.url, fragment.searchParams);
      // The fetched entity is stored under the same key, so a repeat request with the same url and
      // params is answered from the cache.
      ResponseCache.getInstance().put(key, fragment.defaultEntity, System.currentTimeMillis());
    }
    fragment.items = fragment.defaultEntity.getItems();
  }
}
