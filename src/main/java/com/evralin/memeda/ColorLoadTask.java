package com.evralin.memeda;

import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.util.ResponseCache;

/**
 * Polls ResponseCache under filterKey every 300 ms until the filter screen's load has put the
 * result there, or the screen is closed.
 */
class ColorLoadTask implements Runnable {

	final GuolvColorActivity activity;

	ColorLoadTask(GuolvColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		while (activity.running) {
			activity.entity = (ZDICEntity) ResponseCache.getInstance().get(activity.filterKey);
			if (activity.entity != null) {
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
