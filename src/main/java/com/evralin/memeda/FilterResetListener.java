package com.evralin.memeda;

import android.view.View;

import com.evralin.memeda.view.OnTabSelectListener;

/**
 * When the category tab (0) or brand tab (1) is selected, reloads with that tab's id set to 0.
 * Other indexes do nothing.
 */
class FilterResetListener implements OnTabSelectListener {
	
	final QSSearchDetailActivity activity;
	
	FilterResetListener(QSSearchDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSelect(int index){
		if (index == 0) {
			int varTemp = activity.filterParams.getCategory();
			activity.filterParams.setCategory(0);
			// buildQuery must run before the id is restored on the next line. Only the request URL
			// sees the cleared id; filterParams keeps the user's choice.
			new QSSearchDetailLoadTask(activity, activity.context,
					activity.filterParams.buildQuery(), false).start();
			activity.filterParams.setCategory(varTemp);
			activity.categoryPanel.setVisibility(View.VISIBLE);
		} else if (index == 1) {
			int varTemp = activity.filterParams.getBrandId();
			activity.filterParams.setBrandId(0);
			new QSSearchDetailLoadTask(activity, activity.context,
					activity.filterParams.buildQuery(), false).start();
			activity.filterParams.setBrandId(varTemp);
			activity.brandPanel.setVisibility(View.VISIBLE);
		}
	}

}
