/*
 * Closes whichever share dialog it was built with, so the same listener can be attached to any
 * view in that dialog.
 */
package com.evralin.memeda;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the share sheet of DPDetailActivity.
 */
class ShareDismissListener implements View.OnClickListener {
	final DPDetailActivity activity;
	private final Dialog dialog;

	ShareDismissListener(DPDetailActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
