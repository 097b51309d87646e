/*
 * Delayed step after the enter animation: clears the finished view, rewinds enterAnim and starts
 * the exit animation on the tag's rightIcon.
 */
package com.evralin.memeda.view;

import android.widget.ImageView;

class BounceRestartTask implements Runnable {
	final BounceAnimListener owner;

	BounceRestartTask(BounceAnimListener bounceanimlistener,
			ImageView imageview) {
		owner = bounceanimlistener;
		target = imageview;
	}

	private final ImageView target;
	@Override
	public void run() {
		target.clearAnimation();
		owner.owner.enterAnim.reset();
		owner.owner.animateExit(owner.owner.rightIcon);
	}
}
