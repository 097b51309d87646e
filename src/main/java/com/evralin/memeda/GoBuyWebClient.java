package com.evralin.memeda;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the shop's links inside this WebView instead of handing them to a browser.
 */
class GoBuyWebClient extends WebViewClient {

	final GoBuyActivity activity;

	GoBuyWebClient(GoBuyActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
