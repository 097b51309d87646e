/*
 * Turns the cached filter result into the brand picker list: a non-zero psj hides the search box
 * and side index and shows a toast; otherwise the brands are converted to indexed items, sorted
 * with pinyinComparator and handed to a new BrandIndexAdapter.
 */
package com.evralin.memeda;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.BrandIndexAdapter;
import com.evralin.memeda.util.ScreenUtils;

import java.util.Collections;

/**
 * Receives message 1 from BrandLoadRunnable once the filter result is cached, and lists its brands
 * by first letter.
 */
class BrandHandler extends Handler {

	final GuolvBrandActivity activity;

	BrandHandler(GuolvBrandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			activity.progressBar.setVisibility(View.GONE);
			if (activity.filterEntity.getPsj() != 0) {
				ScreenUtils.showToast(activity.context, "没有可选品牌");
				activity.searchInput.setVisibility(View.GONE);
				activity.sideBar.setVisibility(View.GONE);
			} else {
				activity.brands = activity.filterEntity.getFilters().getBrand();
				activity.brandItems = activity.toBrandItems(activity.brands);
				// Sorting has to happen before the adapter is built, because
				// BrandItemClickListener reads the tapped brand by position from the adapter's own
				// list.
				Collections.sort(activity.brandItems, activity.pinyinComparator);
				activity.brandAdapter = new BrandIndexAdapter(activity, activity.brandItems);
				activity.brandAdapter.setListener(new BrandItemClickListener(activity));
				activity.brandList.setAdapter(activity.brandAdapter);
			}
		}
	}
}
