/*
 * Opens the "url" extra in a WebView with JavaScript, DOM storage and built-in zoom enabled.
 * getIntentValue shows a toast and returns false when the url is null or empty, and setupView
 * binds and configures the WebView. setModel attaches the back listener and both web clients
 * before calling loadUrl, so those clients handle the first page too.
 */
package com.evralin.memeda;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evralin.memeda.util.ScreenUtils;

@SuppressLint("SetJavaScriptEnabled")
public class GoBuyActivity extends BaseActivity{
	private ImageView backButton;
	private WebView webView;
	ProgressBar progressBar;
	private WebSettings webSettings;
	private String url;

	@Override
	public boolean getIntentValue() {
		url = getIntent().getStringExtra("url");
		if (url == null || url.equals("")) {
			ScreenUtils.showToast(context, "未找到相关产品");
			return false;
		}
		return true;
	}
	
	/**
	 * The back key steps through the WebView's own history while it can go back. The default
	 * handling runs only when that history is empty.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_go_buy);
	}

	@Override
	public void setModel() {
		backButton.setOnClickListener(new GoBuyBackListener(this));
		webView.setWebViewClient(new GoBuyWebClient(this));
		webView.setWebChromeClient(new GoBuyChromeClient(this));
		webView.loadUrl(url);
	}

	@Override
	public void setupView() {
		backButton=getImageView(R.id.iv_go_buy_back);
		// 加载网页视图组件
		webView = (WebView) findViewById(R.id.web_content);
		progressBar = (ProgressBar) findViewById(R.id.probar);
		/* 初始化webView组件 */
		// 获取WebView设置对象
		webSettings = webView.getSettings();
		// 启用JavaScript，允许加载网络图片
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBlockNetworkImage(false);
		// 启用内置缩放控件
		webSettings.setBuiltInZoomControls(true);
		// 启用DOM存储
		webSettings.setDomStorageEnabled(true);
	}
}
