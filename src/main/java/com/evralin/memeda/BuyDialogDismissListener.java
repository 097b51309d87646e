package com.evralin.memeda;

import android.content.DialogInterface;
import android.view.animation.AnimationUtils;

/**
 * When the buy dialog closes, the detail screen plays back the root animation it started with.
 */
class BuyDialogDismissListener implements DialogInterface.OnDismissListener {

	final SingleDetailActivity activity;

	BuyDialogDismissListener(SingleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.rootLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.root_out));
	}
}
