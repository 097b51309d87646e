/*
 * In-app browser for a product page given by the "url" extra, with JavaScript and DOM storage
 * enabled, network images allowed and built-in zoom controls. readArguments shows a toast and
 * returns false when the extra is missing or empty. Back presses step through the page history
 * before leaving the screen.
 */
package com.evralin.memeda.test;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evralin.memeda.util.AppUtils;

@SuppressLint("SetJavaScriptEnabled")
public class GoBuyActivity extends BaseActivity {

	private WebView webView;

	private String url;

	private WebSettings webSettings;

	private ImageView backButton;

	ProgressBar progressBar;

	@Override
	public void initViews() {
		backButton = findImageView(R.id.back_button);
		webView = (WebView) findViewById(R.id.web_view);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBlockNetworkImage(false);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDomStorageEnabled(true);
	}

	@Override
	public void setLayout() {
		setContentView(R.layout.activity_go_buy);
	}

	@Override
	public void bindData() {

		OnClickListener listener = new GoBuyClickListener(this);

		backButton.setOnClickListener(listener);

		webView.setWebViewClient(new GoBuyWebViewClient(this));
		
		webView.setWebChromeClient(new GoBuyChromeClient(this));
		
		webView.loadUrl(url);

	}

	@Override
	public boolean readArguments() {
		url = getIntent().getStringExtra("url");
		if (url != null && !url.equals("")) {
			return true;
		} else {
			AppUtils.showToast(context, "未找到相关产品");
		}
		// Reached only for a null or empty url.
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// With no earlier page, the press goes to the default handling, which leaves the screen.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

}
