/*
 * Continues the tag animation loop after the pulse animation: while the owning TagView still has
 * animating set, its end posts a FlashRestartTask on the view's handler 10 ms later.
 */
package com.evralin.memeda.view;

import android.view.animation.Animation;
import android.widget.ImageView;

class FlashAnimListener implements
		android.view.animation.Animation.AnimationListener {
	final TagView owner;
	private final ImageView target;


	FlashAnimListener(TagView tagview, ImageView imageview) {
		owner = tagview;
		target = imageview;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (owner.animating)
			owner.handler.postDelayed(new FlashRestartTask(this, target), 10L);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
