/*
 * Handles taps on the selected-filter chips. Sign 0 opens the search screen instead of removing
 * anything. Every other sign clears its own part of filterParams, and signs 1 and 2 also reset the
 * matching tab title. The search then reloads from page 1, even for a sign outside 1 to 6, which
 * clears nothing.
 */
package com.evralin.memeda;

import android.util.Log;
import android.view.View;

import com.evralin.memeda.adapter.SearchItemClickListener;
import com.evralin.memeda.entity.grouplist.QSSearchRecyclerViewEntity;

class FilterChipClickListener implements SearchItemClickListener{
	
	final QSSearchDetailActivity activity;
	
	FilterChipClickListener(QSSearchDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(View view, int pos) {
		QSSearchRecyclerViewEntity entity = activity.selectedAdapter.getItems().get(pos);
		int type = entity.getSign();
		if (type==0) {
			activity.openSearch();
		} else {
			if (type == 1) {
				activity.filterParams.setCategory(0);
				if (activity.expandTabView != null) {
					activity.expandTabView.setTitle("分类", 0);
				}
			} else if (type == 2) {
				activity.filterParams.setBrandId(0);
				if (activity.expandTabView != null) {
					activity.expandTabView.setTitle("品牌", 1);
				}
			} else if (type == 3) {
				Log.e("FILTER", activity.filterParams.getKeyword());
				// Removes every occurrence of the chip's text from the keyword, e.g. "red dress"
				// minus "red" leaves " dress".
				activity.filterParams.setKeyword(activity.filterParams.getKeyword().replace(entity.getName(), ""));
				Log.e("FILTER", activity.filterParams.getKeyword());
				// A keyword that is blank after removal becomes null, not an empty string.
				if (activity.filterParams.getKeyword().trim().isEmpty()) {
					activity.filterParams.setKeyword(null);
				}
			} else if (type == 4) {
				// Sign 4 clears the price query and its shown text, sign 5 clears the vendor, and
				// sign 6 resets color to -1.
				activity.filterParams.setPriceRange(null, null);
			} else if (type == 5) {
				activity.filterParams.setVendor(0, null);
			} else if (type == 6) {
				activity.filterParams.setColor(-1, null);
			}
			// Any removal restarts at page 1. This constructor updates the results and both panels.
			activity.filterParams.setPage(1);
			new QSSearchDetailLoadTask(activity, activity.context,
					activity.filterParams.buildQuery()).start();
			activity.showContent();
		}
	}

}
