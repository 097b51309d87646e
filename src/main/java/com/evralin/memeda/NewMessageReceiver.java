/*
 * Ignores the intent's action and extras; every broadcast it receives just makes the activity
 * redraw the "me" tab icon.
 */
package com.evralin.memeda;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * On "new_message" the "me" tab icon follows BaseApplication.hasNewMessage.
 */
class NewMessageReceiver extends BroadcastReceiver {

	final MeMeDaActivity activity;

	NewMessageReceiver(MeMeDaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.updateWdTabIcon();
	}
}
