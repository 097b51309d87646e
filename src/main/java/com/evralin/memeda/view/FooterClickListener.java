/*
 * Forwards clicks on the footer to handleClick on the XListView passed in.
 */
package com.evralin.memeda.view;

import android.view.View;

class FooterClickListener implements View.OnClickListener {
	final XListView view;
	
	FooterClickListener(XListView v) {
		view = v;
	}

	@Override
	public void onClick(View v) {
		view.handleClick();
	}
}
