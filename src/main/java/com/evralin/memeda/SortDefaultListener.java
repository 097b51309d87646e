/*
 * Resets sorting when the default option is picked. The sort tab title goes back to its label, the
 * sort parameter becomes null, and results reload while "sort:default" is logged.
 */
package com.evralin.memeda;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.view.DefaultListener;
import com.umeng.analytics.MobclickAgent;

class SortDefaultListener implements DefaultListener {
	
	final QSSearchDetailActivity activity;
	
	SortDefaultListener(QSSearchDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onDefaultSelected(){
		activity.expandTabView.dismissPopup();
		activity.expandTabView.setTitle("排序", 2);
		activity.filterParams.setSort(null);
		// Page 1 is set before buildQuery so the reloaded list starts at the top of the default
		// order.
		activity.filterParams.setPage(1);

		// refreshCategories and refreshBrands are false; showResults is true with this constructor.
		new QSSearchDetailLoadTask(activity, activity.context,
				activity.filterParams.buildQuery(), false, false).start();
		MobclickAgent.onEvent(activity.context, "search_sort", "sort:default");
		StatisticsUtil.onEvent(activity.context, "search_sort", "sort:default");
		activity.showContent();
	}
}
