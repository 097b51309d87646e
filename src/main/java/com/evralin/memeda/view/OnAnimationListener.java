/*
 * Callback pair for the start and the end of an animation.
 */
package com.evralin.memeda.view;

public interface OnAnimationListener {
	void onStart();
	void onEnd();
}
