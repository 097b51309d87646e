/*
 * Handles the detail screen's toolbar. Back dismisses the filter popup and closes the screen, and
 * the title opens QSSearchShaixuanMianActivity with request code 1.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

class DetailToolbarClickListener implements View.OnClickListener {
	
	final QSSearchDetailActivity activity;
	
	DetailToolbarClickListener(QSSearchDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.qs_search_toolbar_back:
			activity.expandTabView.dismissPopup();
			activity.finish();
			break;
		case R.id.title_text:
			activity.searchIntent = new Intent(activity.context, QSSearchShaixuanMianActivity.class);
			// Nothing opens until a search result has loaded, since the entity, base URL and
			// current filterParams are all passed on.
			if (activity.searchResult != null) {
				activity.searchIntent.putExtra("entity", activity.searchResult);
				activity.searchIntent.putExtra("baseUrl", activity.searchUrl);
				activity.searchIntent.putExtra("filterParams", activity.filterParams);
				activity.startActivityForResult(activity.searchIntent, 1);
				activity.expandTabView.dismissPopup();
			}
			break;
		default:
			break;
		}
	}
}
