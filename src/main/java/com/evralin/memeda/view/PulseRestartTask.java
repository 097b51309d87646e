/*
 * Delayed step after the exit animation: clears the finished view, rewinds exitAnim and starts the
 * pulse animation on the tag's activeIcon.
 */
package com.evralin.memeda.view;

import android.widget.ImageView;

class PulseRestartTask implements Runnable {
	final PulseAnimListener owner;
	private final ImageView target;

	PulseRestartTask(PulseAnimListener pulseanimlistener, ImageView imageview) {
		owner = pulseanimlistener;
		target = imageview;
	}

	@Override
	public void run() {
		target.clearAnimation();
		owner.owner.exitAnim.reset();
		owner.owner.animatePulse(owner.owner.activeIcon);
	}
}
