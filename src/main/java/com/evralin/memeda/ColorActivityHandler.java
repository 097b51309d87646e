package com.evralin.memeda;

import android.os.Handler;
import android.os.Message;

/**
 * Receives message 1 from ColorLoadTask once the filter result is cached, and builds the colour
 * pages from it through setModel.
 */
class ColorActivityHandler extends Handler {

	final GuolvColorActivity activity;

	ColorActivityHandler(GuolvColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			activity.setModel();
		}
	}
}
