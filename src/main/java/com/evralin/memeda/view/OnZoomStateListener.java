/*
 * Callback pair for the start and the end of a zoom.
 */
package com.evralin.memeda.view;

public interface OnZoomStateListener {
	void onZoomStart();
	void onZoomEnd();
}
