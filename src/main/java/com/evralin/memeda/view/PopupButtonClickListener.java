/*
 * Dismisses the given ActionPopupWindow when the view it is attached to is clicked.
 */
package com.evralin.memeda.view;

import android.view.View;

class PopupButtonClickListener implements View.OnClickListener {
	final ActionPopupWindow popup;
	
	PopupButtonClickListener(ActionPopupWindow p) {
		popup = p;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
	}
}
