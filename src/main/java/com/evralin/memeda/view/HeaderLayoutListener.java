/*
 * After a global layout, removes view.headerLayoutListener from the header's tree observer and
 * records the header content's laid-out height in headerViewHeight.
 */
package com.evralin.memeda.view;

import android.view.ViewTreeObserver;

class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final XListView view;
	
	HeaderLayoutListener(XListView v) {
		view = v;
	}

	@Override
	public void onGlobalLayout() {
		view.headerView.getViewTreeObserver().removeGlobalOnLayoutListener(view.headerLayoutListener);
		
		view.headerViewHeight = view.headerViewContent.getHeight();
	}
}
