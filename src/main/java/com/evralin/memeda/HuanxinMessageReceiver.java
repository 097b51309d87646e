/*
 * Any broadcast delivered here, whatever its action or extras, makes the main screen redraw its
 * order tab icon; the filter it is registered with decides which broadcasts arrive.
 */
package com.evralin.memeda;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * On "huanxin_new_message" the order tab icon follows AppFlags.enabled.
 */
class HuanxinMessageReceiver extends BroadcastReceiver {

	final MeMeDaActivity activity;

	HuanxinMessageReceiver(MeMeDaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.updateOrderTabIcon();
	}
}
