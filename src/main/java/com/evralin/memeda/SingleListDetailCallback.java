package com.evralin.memeda;

import android.os.Handler;
import android.os.Message;

/**
 * Callback of SingleListDetailActivity's handler; no message is posted to it, so it handles none.
 */
class SingleListDetailCallback implements Handler.Callback {
	final SingleListDetailActivity activity;

	SingleListDetailCallback(SingleListDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}
}
