package com.evralin.memeda.util;

import java.util.TimerTask;

class BannerAutoScrollTask extends TimerTask {

	@Override
	public void run() {
		while (true) {
			if (BannerCarousel.autoScrollEnabled) {
				BannerCarousel.currentPosition++;
				BannerCarousel.handler.sendEmptyMessage(0);
				BannerCarousel.sleepQuietly(3000);
			} else {
				continue;
			}
		}
	}
}
