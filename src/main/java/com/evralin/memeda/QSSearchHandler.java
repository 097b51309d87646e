/*
 * On messages with what 1 it starts a new QSSearchFilterLoadTask for the owning activity; other
 * messages are ignored.
 */
package com.evralin.memeda;

import android.os.Handler;
import android.os.Message;

class QSSearchHandler extends Handler {
	final QSSearchActivity activity;
	QSSearchHandler(QSSearchActivity me) {
		activity = me;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			new QSSearchFilterLoadTask(activity, activity.context).start();
		}
	}
	
}
