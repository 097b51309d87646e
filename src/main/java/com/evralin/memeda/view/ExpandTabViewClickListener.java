/*
 * Forwards any click on the view it is attached to into dismissPopup on the ExpandTabView passed
 * in.
 */
package com.evralin.memeda.view;

import android.view.View;

class ExpandTabViewClickListener implements View.OnClickListener {
	final ExpandTabView tabView;
	
	ExpandTabViewClickListener(ExpandTabView v) {
		tabView = v;
	}

	@Override
	public void onClick(View v) {
		tabView.dismissPopup();
	}
}
