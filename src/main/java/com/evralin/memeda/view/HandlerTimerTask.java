/*
 * Timer task that sends one empty message to its handler per run, moving each tick from the Timer
 * thread to the handler's thread.
 */
package com.evralin.memeda.view;

import android.os.Handler;

import java.util.TimerTask;

class HandlerTimerTask extends TimerTask {
	private Handler handler;
	final TaskTimer owner;

	public HandlerTimerTask(TaskTimer tasktimer, Handler handler) {
		super();
		owner = tasktimer;
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.obtainMessage().sendToTarget();
	}
}
