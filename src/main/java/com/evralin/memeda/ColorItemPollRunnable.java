/*
 * Polls the shared ResponseCache every 300 ms for the entry under activity.colorKey and stores
 * each read in activity.colorEntity. The first non-null read ends the loop and posts message 1 to
 * uiHandler.
 */
package com.evralin.memeda;

import com.evralin.memeda.entity.grouplist.QSSearchItemEntity;
import com.evralin.memeda.util.ResponseCache;

class ColorItemPollRunnable implements Runnable {

	final QSSearchShaixuanColorActivity activity;

	@Override
	public void run() {
		while (activity.running) {
			activity.colorEntity = (QSSearchItemEntity) ResponseCache.getInstance().get(activity.colorKey);
			if (activity.colorEntity != null) {
				activity.running = false;
				activity.uiHandler.sendEmptyMessage(1);
			}
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	ColorItemPollRunnable(QSSearchShaixuanColorActivity activity) {
		this.activity = activity;
	}
}
