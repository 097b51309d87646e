/*
 * Background task that loads one page of search results for PuzzleSearchDetailActivity, reading
 * and writing the activity's fields directly. doInBackground takes the entity from ResponseCache,
 * or from the service, keyed by request URL and filter params. onSuccess then builds a fresh
 * adapter for page 1 or appends to the existing adapter for later pages. pageLoading is cleared in
 * both completion callbacks, so another page can be requested afterwards.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.api2.IcService;
import com.evralin.memeda.adapter.ImageGridAdapter;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ResponseCache;
import com.evralin.memeda.util.ScreenUtils;

class PuzzleSearchDetailLoader extends AsyncTaskBase {
	final PuzzleSearchDetailActivity activity;
	public PuzzleSearchDetailLoader(PuzzleSearchDetailActivity mine, Context context) {
		super(context);
		activity = mine;
		// Each construction replaces the activity's cachedEntity with a new IcService, which
		// doInBackground then uses for uncached requests.
		activity.cachedEntity = new IcService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		// Use the cached response if present, otherwise fetch and cache it
		String tmpKey = ResponseCache.buildKey(activity.requestUrl, activity.filterParams);
		activity.searchEntity = (ZDICEntity)ResponseCache.getInstance().get(tmpKey);
		if (activity.searchEntity == null) {
			activity.searchEntity = activity.cachedEntity.getIc(activity.requestUrl, activity.filterParams);
			// The fetched entity is cached with the current time in milliseconds, so a later load
			// with the same URL and params skips the service.
			ResponseCache.getInstance().put(tmpKey, activity.searchEntity, System.currentTimeMillis());
		}
		// searchEntity must be non-null here; itemList may become null, which onSuccess treats as
		// no results on page 1 or no more pages later.
		activity.itemList = activity.searchEntity.getItems();
	}

	@Override
	public void onProgress(Message msg) {
		
	}

	@Override
	public void onSuccess() {
		activity.pageLoading = false;
		activity.progressLoading.setVisibility(View.GONE);
		// Page 1 builds a new adapter even when itemList is null, after showing the no-results
		// toast.
		if (activity.filterParams.getPage() == 1) {
			if (activity.itemList == null) {
				ScreenUtils.showToast(activity.context, "没有搜索结果");
			}
			activity.resultAdapter = new ImageGridAdapter(activity.context, activity.itemList);
			activity.gridResults.setAdapter(activity.resultAdapter);
		} else {
			if (activity.itemList == null) {
				// The no-more toast appears only when loadingMore was set, and loadingMore is
				// reset afterwards in either case.
				if (activity.loadingMore) {
					ScreenUtils.showToast(activity.context, "没有更多了");
				}
				activity.loadingMore = false;
			} else {
				// Later pages append to the adapter that the page-1 load created, so a page-1 load
				// must come first.
				activity.resultAdapter.getItems().addAll(activity.itemList);
				activity.resultAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onFailure() {
		activity.pageLoading = false;
	}

}
