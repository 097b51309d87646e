/*
 * Closes the BigImageViewActivity it was built with whenever the view it is attached to is
 * clicked.
 */
package com.evralin.memeda;

import android.view.View;

class BigImageCloseListener implements View.OnClickListener {
    final BigImageViewActivity activity;

    BigImageCloseListener(BigImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onClick(View v) {
		activity.finish();		
	}
}
