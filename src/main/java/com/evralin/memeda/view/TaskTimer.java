package com.evralin.memeda.view;

import android.os.Handler;

import java.util.Timer;

/**
 * Sends messages to handler at a fixed period. startTask cancels any earlier task, so only one
 * runs. The timer thread exists only from startTask until cancelTask.
 */
class TaskTimer {
	private Handler handler;
	private HandlerTimerTask pendingTask;
	final PullToRefreshLayout layout;
	private Timer timer;

	public TaskTimer(PullToRefreshLayout pulltorefreshlayout, Handler handler) {
		layout = pulltorefreshlayout;
		this.handler = handler;
	}

	public void cancelTask() {
		if (pendingTask != null) {
			pendingTask.cancel();
			pendingTask = null;
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public void startTask(long l) {
		if (pendingTask != null) {
			pendingTask.cancel();
			pendingTask = null;
		}
		pendingTask = new HandlerTimerTask(this, handler);
		if (timer == null) {
			timer = new Timer();
		}
		// The first tick fires at once, then one every l ms.
		timer.schedule(pendingTask, 0L, l);
	}
}
