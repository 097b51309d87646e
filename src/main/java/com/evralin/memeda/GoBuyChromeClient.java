package com.evralin.memeda;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's loading progress; the bar goes away once the page is loaded.
 */
class GoBuyChromeClient extends WebChromeClient {

	final GoBuyActivity activity;

	GoBuyChromeClient(GoBuyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		activity.progressBar.setProgress(newProgress);
		activity.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
	}
}
