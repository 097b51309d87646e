package com.evralin.memeda;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.view.OnSelectListener;
import com.umeng.analytics.MobclickAgent;

/**
 * Applies a picked category to tab 0 and the filter, and adds a sign-1 chip, which
 * FilterChipClickListener clears by setting the category id to 0.
 */
class CategorySelectListener implements OnSelectListener {
	
	final QSSearchDetailActivity activity;

	CategorySelectListener(QSSearchDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSelect(String categoryName, int categoryId){
		activity.expandTabView.dismissPopup();
		activity.expandTabView.setTitle(categoryName, 0);
		// Page reset to 1 before buildQuery so the new category starts from its first page.
		activity.filterParams.setPage(1);
		activity.filterParams.setCategory(categoryId);
		activity.selectedAdapter.putEntry(1, categoryName);
		// refreshCategories is false and refreshBrands is true; showResults is always true with
		// this constructor.
		new QSSearchDetailLoadTask(activity, activity.context,
				activity.filterParams.buildQuery(), false, true)
				.start();

		MobclickAgent.onEvent(activity.context, "search_category",
				"categoryId:" + categoryId + ",categoryName:" + categoryName);
		StatisticsUtil.onEvent(activity.context, "search_category",
				"categoryId:" + categoryId + ",categoryName:" + categoryName);
		activity.showContent();
	}
}
