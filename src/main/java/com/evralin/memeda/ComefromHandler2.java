/*
 * On message 1, hides the loading bar. When the cached search result reports psj 0, it takes that
 * result's vendor filters and binds them to the source list through a new VendorAdapter.
 */
package com.evralin.memeda;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.util.ScreenUtils;

/**
 * Receives message 1 from ComefromItemPollRunnable when the cached result is present.
 */
class ComefromHandler2 extends Handler {

	final QSSearchShaixuanComefromActivity activity;

	ComefromHandler2(QSSearchShaixuanComefromActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			activity.loadingBar.setVisibility(View.GONE);
			if (activity.searchResult.getPsj() != 0) {
				ScreenUtils.showToast(activity.context, "没有所选来源");
			} else {
				// vendorFilters is kept on the activity because ComefromItemClickListener indexes
				// it by tapped position.
				activity.vendorFilters = activity.searchResult.getFilters().getVendor();
				activity.vendorAdapter = new VendorAdapter(activity, activity.vendorFilters);
				activity.sourceList.setAdapter(activity.vendorAdapter);

			}
		}
	}
}
