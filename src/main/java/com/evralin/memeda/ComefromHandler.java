package com.evralin.memeda;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.util.ScreenUtils;

/**
 * Receives message 1 from ComefromLoadTask once the filter result is cached, and fills the source
 * list from it.
 */
class ComefromHandler extends Handler {

	final GuolvComefromActivity activity;

	ComefromHandler(GuolvComefromActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			activity.progressBar.setVisibility(View.GONE);
			if (activity.entity.getPsj() != 0) {
				ScreenUtils.showToast(activity.context, "没有所选来源");
			} else {
				activity.vendors = activity.entity.getFilters().getVender();
				activity.vendorAdapter = new VenderAdapter(activity, activity.context, activity.vendors);
				activity.listView.setAdapter(activity.vendorAdapter);
			}
		}
	}
}
