/*
 * Dialog button listener that forwards every click to an OnActionListener.
 */
package com.evralin.memeda.util;

import android.content.DialogInterface;

import com.evralin.memeda.view.OnActionListener;

class CallbackClickListener implements DialogInterface.OnClickListener {
	
	private final OnActionListener callback;

	CallbackClickListener(OnActionListener l) {
		callback = l;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		callback.onAction();
	}

}
