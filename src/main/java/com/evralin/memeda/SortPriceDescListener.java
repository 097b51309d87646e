/*
 * Applies descending price sort when chosen. It sets the sort tab title, stores "price,desc" in
 * filterParams, and reloads page 1 with both panel refreshes off. It logs the same sort string to
 * both analytics services.
 */
package com.evralin.memeda;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.view.PriceHighListener;
import com.umeng.analytics.MobclickAgent;

class SortPriceDescListener implements PriceHighListener {
	
	final QSSearchDetailActivity activity;
	
	SortPriceDescListener(QSSearchDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onPriceHighSelected() {
		activity.expandTabView.dismissPopup();
		activity.expandTabView.setTitle("价格从高到低", 2);
		activity.filterParams.setSort("price,desc");
		// The page is reset before buildQuery so the reordered results start again from their
		// first page.
		activity.filterParams.setPage(1);
		// Passes refreshCategories and refreshBrands as false; this constructor always sets
		// showResults to true.
		new QSSearchDetailLoadTask(activity, activity.context,
				activity.filterParams.buildQuery(), false, false).start();
		MobclickAgent.onEvent(activity.context, "search_sort", "sort:price,desc");
		StatisticsUtil.onEvent(activity.context, "search_sort", "sort:price,desc");
		activity.showContent();
	}
}
