/*
 * Background loop that, while auto-scroll is on, advances the shared carousel position, asks the
 * pager's handler to show it, then waits three seconds before the next step.
 */
package com.evralin.memeda.util;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

class BannerAutoScrollTask extends TimerTask {

	private final Timer timer;

	BannerAutoScrollTask(Timer timer) {
		this.timer = timer;
	}

	@Override
	public void run() {
		Handler pagerHandler;
		// Runs until stopBanner replaces its timer or drops the handler.
		while (BannerCarousel.timer == timer && (pagerHandler = BannerCarousel.handler) != null) {
			if (BannerCarousel.autoScrollEnabled) {
				BannerCarousel.currentPosition++;
				pagerHandler.sendEmptyMessage(0);
				BannerCarousel.sleepQuietly(3000);
			} else {
				continue;
			}
		}
	}
}
