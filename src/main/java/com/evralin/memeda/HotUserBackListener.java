/*
 * Closes the recommended users screen on click, with its own exit animation.
 */
package com.evralin.memeda;

import android.view.View;
import android.view.View.OnClickListener;

class HotUserBackListener implements OnClickListener {

	final HotUserCommentActivity activity;

	HotUserBackListener(HotUserCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		// This call comes right after finish so the animation applies to this exit.
		activity.overridePendingTransition(R.anim.arrow_right_in, R.anim.arrow_right_out);
	}
}
