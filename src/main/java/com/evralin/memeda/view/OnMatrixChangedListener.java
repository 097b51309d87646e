/*
 * Notified by the touch, scale, fling and zoom handlers after the image matrix changes.
 */
package com.evralin.memeda.view;

public interface OnMatrixChangedListener {
	void onMatrixChanged();
}
