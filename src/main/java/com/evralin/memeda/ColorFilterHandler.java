/*
 * Reacts to message 1, which ColorItemPollRunnable sends once the cached color result appears, by
 * hiding the loading bar on the handler's thread.
 */
package com.evralin.memeda;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.util.ScreenUtils;

class ColorFilterHandler extends Handler {

	final QSSearchShaixuanColorActivity activity;

	ColorFilterHandler(QSSearchShaixuanColorActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			activity.loadingBar.setVisibility(View.GONE);
			// Any nonzero psj shows the toast; only psj 0 goes on to build the color pages.
			if (activity.colorEntity.getPsj() != 0) {
				ScreenUtils.showToast(activity.context, "没有所选颜色");
			} else {
				activity.initColorPages();
			}
		}
	}
}
