/*
 * Applies ascending price sort when chosen. It sets the sort tab title, stores "price,asc" in
 * filterParams, and reloads page 1 with both panel refreshes off. It logs that sort string to both
 * analytics services.
 */
package com.evralin.memeda;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.view.PriceLowListener;
import com.umeng.analytics.MobclickAgent;

class SortPriceAscListener implements PriceLowListener {

	final QSSearchDetailActivity activity;

	@Override
	public void onPriceLowSelected(){
		activity.expandTabView.dismissPopup();
		activity.expandTabView.setTitle("价格从低到高", 2);
		activity.filterParams.setSort("price,asc");
		// The page is reset before buildQuery so the re-sorted list starts from its first page.
		activity.filterParams.setPage(1);
		// Passes refreshCategories and refreshBrands as false; showResults is true with this
		// constructor.
		new QSSearchDetailLoadTask(activity, activity.context,
				activity.filterParams.buildQuery(), false, false).start();
		MobclickAgent.onEvent(activity.context, "search_sort", "sort:price,asc");
		StatisticsUtil.onEvent(activity.context, "search_sort", "sort:price,asc");
		activity.showContent();
	}
	
	SortPriceAscListener(QSSearchDetailActivity activity){
		this.activity = activity;
	}
}
