package com.evralin.memeda;

import android.os.Message;

import java.util.TimerTask;

class QSSearchSuggestTimerTask extends TimerTask {
	final QSSearchTextWatcher outer;
	QSSearchSuggestTimerTask(QSSearchTextWatcher me) {
		outer = me;
	}

	@Override
	public void run() {
		// Runs on the timer thread, so it posts to uiHandler instead of touching views.
		Message msg = new Message();
		msg.what = 1;
		outer.activity.uiHandler.sendMessage(msg);
		// Cancelling this task makes the repeating schedule fire only once.
		cancel();
	}
}
