package com.evralin.memeda;

import com.nostra13.universalimageloader.utils.StorageUtils;

/**
 * Measures the image cache directory (the one BaseApplication gives the image loader) and hands
 * the formatted size to the screen's handler as message 1.
 */
class CacheSizeRunnable implements Runnable {

	final WDSetActivity activity;

	CacheSizeRunnable(WDSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		long size = 0;
		try {
			size = activity.getDirectorySize(StorageUtils.getOwnCacheDirectory(activity.context, "memeda/Cache").getPath());
		} catch (Exception e) {
			e.printStackTrace();
		}
		activity.handler.obtainMessage(1, activity.formatCacheSize(size)).sendToTarget();
	}
}
