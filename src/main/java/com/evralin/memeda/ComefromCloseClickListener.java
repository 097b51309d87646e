/*
 * Finishes QSSearchShaixuanComefromActivity on any click, whichever view fired it.
 */
package com.evralin.memeda;

import android.view.View;

/**
 * 关闭
 */
class ComefromCloseClickListener implements View.OnClickListener {
	final QSSearchShaixuanComefromActivity activity;

	ComefromCloseClickListener(QSSearchShaixuanComefromActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();

	}
}
