package com.evralin.memeda;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.view.OnSelectListener2;
import com.umeng.analytics.MobclickAgent;

/**
 * Applies a picked brand to tab 1 and the filter, and adds a sign-2 chip, which
 * FilterChipClickListener clears by setting the brand id to 0.
 */
class BrandSelectListener implements OnSelectListener2 {
	
	final QSSearchDetailActivity activity;
	
	BrandSelectListener(QSSearchDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSelect(String showText, int id) {
		activity.expandTabView.dismissPopup();
		activity.expandTabView.setTitle(showText,1);
		// Page reset to 1 before buildQuery so the new brand starts from its first page.
		activity.filterParams.setPage(1);
		activity.filterParams.setBrandId(id);
		activity.selectedAdapter.putEntry(2, showText);
		// refreshCategories is true and refreshBrands is false; showResults is always true here.
		new QSSearchDetailLoadTask(activity, activity.context,
				activity.filterParams.buildQuery(), true, false).start();
		MobclickAgent.onEvent(activity.context, "search_brand", "brandId:"+id+",brandName:"+showText);
		StatisticsUtil.onEvent(activity.context, "search_brand", "brandId:"+id+",brandName:"+showText);
		activity.showContent();
	}
}
