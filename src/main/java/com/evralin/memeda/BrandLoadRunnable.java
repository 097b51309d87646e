package com.evralin.memeda;

import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.util.ResponseCache;

/**
 * Polls ResponseCache under the key every 300 ms until the filter screen's load has put the result
 * there, or the screen is closed.
 */
class BrandLoadRunnable implements Runnable {

	final GuolvBrandActivity activity;
	private final String key;

	BrandLoadRunnable(GuolvBrandActivity activity, String key) {
		this.activity = activity;
		this.key = key;
	}

	@Override
	public void run() {
		while (activity.running) {
			activity.filterEntity = (ZDICEntity) ResponseCache.getInstance().get(key);
			if (activity.filterEntity != null) {
				activity.running = false;
				activity.handler.sendEmptyMessage(1);
			}
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
