/*
 * Opens WDAboutClausActivity with a page title under the extra key spelled "tatle".
 * ReturnPolicyListener uses that same key and differs only in the title text.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

/**
 * Checkout agreement link: opens the privacy statement page.
 */
class PrivacyListener implements View.OnClickListener {

	final JieSuanActivity activity;

	PrivacyListener(JieSuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, WDAboutClausActivity.class);
		intent.putExtra("tatle", "隐私声明");
		activity.startActivity(intent);
	}
}
