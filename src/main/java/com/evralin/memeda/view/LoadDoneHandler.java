/*
 * On any message, whatever its contents, puts the pull layout into state 5 and hides it.
 */
package com.evralin.memeda.view;

import android.os.Handler;
import android.os.Message;

class LoadDoneHandler extends Handler {
	final PullToRefreshLayout layout;

	LoadDoneHandler(PullToRefreshLayout pulltorefreshlayout) {
		super();
		layout = pulltorefreshlayout;
	}

	@Override
	public void handleMessage(Message msg) {
		layout.changeState(5);
		layout.hide();
	}
}
