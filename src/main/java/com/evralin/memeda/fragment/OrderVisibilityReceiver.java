package com.evralin.memeda.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evralin.memeda.config.AppFlags;

/**
 * Sets the new-message dot's visibility from AppFlags.enabled on every broadcast. The intent's
 * contents are ignored.
 */
class OrderVisibilityReceiver extends BroadcastReceiver {

	final OrderFragment fragment;

	OrderVisibilityReceiver(OrderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (AppFlags.enabled) {
			fragment.newMessageDot.setVisibility(View.VISIBLE);
		} else {
			fragment.newMessageDot.setVisibility(View.GONE);
		}
	}
}
