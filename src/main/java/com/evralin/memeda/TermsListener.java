/*
 * A tap on the checkout's agreement link opens WDAboutClausActivity with its page title passed
 * under the extra key "tatle".
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

/**
 * Checkout agreement link: opens the terms of service page.
 */
class TermsListener implements View.OnClickListener {

	final JieSuanActivity activity;

	TermsListener(JieSuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, WDAboutClausActivity.class);
		intent.putExtra("tatle", "服务条款");
		activity.startActivity(intent);
	}
}
