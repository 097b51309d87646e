package com.evralin.memeda;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the share dialog of the item detail or topic detail screen.
 */
class DialogCloseListener implements View.OnClickListener {
	private final Dialog dialog;

	DialogCloseListener(SingleDetailActivity activity, Dialog dialog) {
		this.dialog = dialog;
	}

	DialogCloseListener(SingleListDetailActivity activity, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
