/*
 * Polls ResponseCache every 300 ms for the entry under activity.key and stores each read in
 * activity.searchResult. The first non-null read stops the loop and posts message 1 to uiHandler.
 */
package com.evralin.memeda;

import com.evralin.memeda.entity.grouplist.QSSearchItemEntity;
import com.evralin.memeda.util.ResponseCache;

class ComefromItemPollRunnable implements Runnable {
	
	final QSSearchShaixuanComefromActivity activity;
	
	ComefromItemPollRunnable(QSSearchShaixuanComefromActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		while (activity.running) {
			activity.searchResult = (QSSearchItemEntity) ResponseCache
					.getInstance().get(activity.key);

			if (activity.searchResult != null) {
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
}
