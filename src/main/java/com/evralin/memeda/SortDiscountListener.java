/*
 * Applies the discount sort when chosen. It sets the sort tab title, stores "discount,asc" in
 * filterParams, and reloads page 1 with both panel refreshes off. It logs the same sort string to
 * both analytics services.
 */
package com.evralin.memeda;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.view.OnFinishListener;
import com.umeng.analytics.MobclickAgent;

class SortDiscountListener implements OnFinishListener {
	
	final QSSearchDetailActivity activity;
	
	SortDiscountListener(QSSearchDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onFinish(){
		activity.expandTabView.dismissPopup();
		activity.expandTabView.setTitle("折扣由高到低", 2);
		activity.filterParams.setSort("discount,asc");
		// The page is reset before buildQuery so the re-sorted list starts from its first page.
		activity.filterParams.setPage(1);
		// Passes refreshCategories and refreshBrands as false; showResults is true with this
		// constructor.
		new QSSearchDetailLoadTask(activity, activity.context,
				activity.filterParams.buildQuery(), false, false).start();
		MobclickAgent.onEvent(activity.context, "search_sort", "sort:discount,asc");
		StatisticsUtil.onEvent(activity.context, "search_sort", "sort:discount,asc");
		activity.showContent();
	}
}
