/*
 * Message 1 means CategoryLoadRunnable found the filter result in the cache, so the spinner is
 * hidden. When psj is 0, the categories go into a new CategoryAdapter on the expandable list. Any
 * other psj shows a toast instead and leaves the list empty.
 */
package com.evralin.memeda;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.CategoryAdapter;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Receives message 1 from CategoryLoadRunnable once the filter result is cached, and lists its
 * categories.
 */
class CategoryHandler extends Handler {

	final GuolvAllGoogsActivity activity;

	CategoryHandler(GuolvAllGoogsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			activity.progressBar.setVisibility(View.GONE);
			if (activity.filterEntity.getPsj() != 0) {
				ScreenUtils.showToast(activity.context, "没有可选商品");
			} else {
				activity.categories = activity.filterEntity.getFilters().getCategory();
				activity.categoryAdapter = new CategoryAdapter(activity.context, activity.categories);
				activity.categoryList.setAdapter(activity.categoryAdapter);
				// Only group 0 is opened, and any other groups start collapsed.
				activity.categoryList.expandGroup(0);
			}
		}
	}
}
