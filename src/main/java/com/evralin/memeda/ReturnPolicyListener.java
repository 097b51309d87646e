/*
 * Opens WDAboutClausActivity with a page title under the "tatle" key, the same page and key
 * PrivacyListener uses, with only the title text changed.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

/**
 * Checkout agreement link: opens the return policy page.
 */
class ReturnPolicyListener implements View.OnClickListener {

	final JieSuanActivity activity;

	ReturnPolicyListener(JieSuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, WDAboutClausActivity.class);
		intent.putExtra("tatle", "退货政策");
		activity.startActivity(intent);
	}
}
