/*
 * Continues the tag animation loop after the enter animation: while the owning TagView still has
 * animating set, its end posts a BounceRestartTask on the view's handler 10 ms later.
 */
package com.evralin.memeda.view;

import android.view.animation.Animation;
import android.widget.ImageView;

class BounceAnimListener implements
		android.view.animation.Animation.AnimationListener {

	final TagView owner;

	BounceAnimListener(TagView tagview, ImageView imageview) {
		owner = tagview;
		target = imageview;
	}

	private final ImageView target;


	@Override
	public void onAnimationEnd(Animation animation) {
		if (owner.animating) {
			owner.handler.postDelayed(new BounceRestartTask(this, target), 10L);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
