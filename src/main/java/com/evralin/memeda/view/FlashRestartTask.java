/*
 * Delayed step after the pulse animation: clears the finished view, rewinds pulseAnim and starts
 * the enter animation on the tag's leftIcon.
 */
package com.evralin.memeda.view;

import android.widget.ImageView;

class FlashRestartTask implements Runnable {
	final FlashAnimListener owner;
	private final ImageView target;

	FlashRestartTask(FlashAnimListener flashanimlistener, ImageView imageview) {
		owner = flashanimlistener;
		target = imageview;
	}

	@Override
	public void run() {
		target.clearAnimation();
		owner.owner.pulseAnim.reset();
		owner.owner.animateEnter(owner.owner.leftIcon);
	}
}
