/*
 * Receives a WDScrollView together with its new and old scroll positions.
 */
package com.evralin.memeda.view;

public interface OnScrollChangedListener {
	void onScrollChanged(WDScrollView scrollView, int scrollX, int scrollY,
                         int oldX, int oldY);
}
