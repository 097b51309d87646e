/*
 * Runnable that waits for a cached ZDICEntity under one key by checking ResponseCache every 300
 * ms. When the entity appears, it stores it on the activity and sends empty message 1 through
 * resultHandler.
 */
package com.evralin.memeda;

import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.util.ResponseCache;

class ZDICResultPollTask implements Runnable {
	final PuzzleSearchDetailActivity activity;
	private final String key;
	
	ZDICResultPollTask(PuzzleSearchDetailActivity me, String key) {
		activity = me;
		this.key = key;
	}

	@Override
	public void run() {
		// running is shared with the activity, so setting it false elsewhere ends the loop without
		// sending a message.
		activity.running = true;
		// Poll the cache until the result for the key is available
		while (activity.running) {
			activity.cachedSearch = (ZDICEntity)ResponseCache.getInstance().get(this.key);
			if (activity.cachedSearch != null) {
				activity.running = false;
				activity.resultHandler.sendEmptyMessage(1);
			}
			// The sleep also runs once after a hit, and an interrupt is only printed, so polling
			// continues while running stays true.
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
}
