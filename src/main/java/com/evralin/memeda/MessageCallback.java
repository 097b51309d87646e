package com.evralin.memeda;

import android.os.Handler;
import android.os.Message;

/**
 * Callback of DPDetailActivity's handler; no message is posted to it, so it handles none.
 */
class MessageCallback implements Handler.Callback {
	final DPDetailActivity activity;

	MessageCallback(DPDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}
}
