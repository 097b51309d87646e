/*
 * List scroll listener with an extra onXScrolling callback that receives a view.
 */
package com.evralin.memeda.view;

import android.view.View;
import android.widget.AbsListView;

public interface OnXScrollListener extends AbsListView.OnScrollListener {
	void onXScrolling(View view);
}
