/*
 * Waits for the first layout of contentLayout so its width is known, then gives selectedRecycler a
 * horizontal LimitedLinearLayoutManager sized to that width.
 */
package com.evralin.memeda;

import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewTreeObserver;

import com.evralin.memeda.view.LimitedLinearLayoutManager;

class DetailGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	final QSSearchDetailActivity activity;
	
	DetailGlobalLayoutListener(QSSearchDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onGlobalLayout() {
		// Removed first so the manager is installed once; without this, every later layout pass
		// would replace it again.
		activity.contentLayout.getViewTreeObserver()
                .removeGlobalOnLayoutListener(this);
		LimitedLinearLayoutManager manager = new LimitedLinearLayoutManager(activity.context,
				activity.contentLayout.getWidth());
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		activity.selectedRecycler.setLayoutManager(manager);
	}
}
