/*
 * Adapts a view click into a call to onAction on the OnActionListener given at construction.
 */
package com.evralin.memeda.view;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
	private OnActionListener listener;
	
	public ActionClickListener(OnActionListener l) {
		listener = l;
	}

	@Override
	public void onClick(View v) {
		listener.onAction();
	}
}
