/*
 * Switches the recommendation screen between its two fragments by showing one and hiding the other
 * in a single transaction. The filter button sends the visible fragment's filter state to
 * GuolvMianActivity. Which fragment is visible is read from allFragment.isHidden(), so the two
 * must stay mutually exclusive for the filter to open with the right state.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

import com.evralin.memeda.fragment.ZDRecommendAllFragment;
import com.evralin.memeda.fragment.ZDRecommendFragment;

/**
 * Recommendation screen buttons: back, the two tabs (recommended / all of the category) and the
 * filter of the tab shown, whose result comes back with request code 0 or 1.
 */
class RecommendClickListener implements View.OnClickListener {

	final ZDRecommendActivity activity;

	RecommendClickListener(ZDRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_recommend_back:
			activity.finish();
			break;
		case R.id.tv_recommend_title:
			activity.fragmentManager.beginTransaction().show(activity.recommendFragment)
					.hide(activity.allFragment).commit();
			break;
		case R.id.tv_recommend_category:
			activity.fragmentManager.beginTransaction().show(activity.allFragment)
					.hide(activity.recommendFragment).commit();
			break;
		case R.id.tv_recommend_filter:
			activity.launchIntent = new Intent(activity, GuolvMianActivity.class);
			// The parent category name is sent whichever tab is shown.
			activity.launchIntent.putExtra("pCName", activity.parentCategoryName);
			// If allFragment is hidden, the recommended tab is the one shown. Its entity, url and
			// search params go out with request code 0; the all tab's go out with 1, so the two
			// results can be told apart.
			if (activity.allFragment.isHidden()) {
				ZDRecommendFragment fragment = (ZDRecommendFragment) activity.recommendFragment;
				activity.launchIntent.putExtra("entity", fragment.getDefaultEntity());
				activity.launchIntent.putExtra("baseUrl", fragment.getUrl());
				activity.launchIntent.putExtra("filterParams", fragment.getSearchParams());
				activity.startActivityForResult(activity.launchIntent, 0);
			} else {
				ZDRecommendAllFragment fragment = (ZDRecommendAllFragment) activity.allFragment;
				activity.launchIntent.putExtra("entity", fragment.getDefaultEntity());
				activity.launchIntent.putExtra("baseUrl", fragment.getUrl());
				activity.launchIntent.putExtra("filterParams", fragment.getSearchParams());
				activity.startActivityForResult(activity.launchIntent, 1);
			}
			break;
		default:
			break;
		}
	}
}
