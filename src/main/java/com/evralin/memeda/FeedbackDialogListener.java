package com.evralin.memeda;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * OK of the success dialog: closes the dialog and the feedback form.
 */
class FeedbackDialogListener implements OnClickListener {

	final WDFeedbackActivity activity;
	final Dialog dialog;

	FeedbackDialogListener(WDFeedbackActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.finish();
	}
}
