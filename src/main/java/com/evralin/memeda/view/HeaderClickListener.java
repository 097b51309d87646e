/*
 * Forwards clicks on the header to handleClick on the XListView passed in.
 */
package com.evralin.memeda.view;

import android.view.View;

class HeaderClickListener implements View.OnClickListener {
	final XListView view;
	
	HeaderClickListener(XListView v) {
		view = v;
	}

	@Override
	public void onClick(View v) {
		view.handleClick();
	}
}
