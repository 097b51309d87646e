/*
 * Closes the owning QSSaleDetailActivity on any click of the view it is attached to.
 */
package com.evralin.memeda;

import android.view.View;
import android.view.View.OnClickListener;

class QSSaleDetailCloseListener implements OnClickListener {
	final QSSaleDetailActivity activity;
	QSSaleDetailCloseListener(QSSaleDetailActivity me) {
		activity = me;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
