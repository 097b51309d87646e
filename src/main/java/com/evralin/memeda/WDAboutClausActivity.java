/*
 * Shows one of three bundled HTML pages in a WebView, chosen by the title passed in the "tatle"
 * extra, and shows that title in the header.
 */
package com.evralin.memeda;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class WDAboutClausActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleView;

    private WebView webView;

    private String title;

    @Override
    public boolean getIntentValue() {
        title = getIntent().getStringExtra("tatle");
        return true;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.booking_condition);
    }

    @Override
    public void setModel() {
        // The title must be present, since equals is called on it. "服务条款" loads fuwu.html, "隐私声明"
        // loads yinshi.html, and any other title falls through to tuihuo.html while still
        // appearing as the header.
        if (title.equals("服务条款")) {
            titleView.setText(title);
            webView.loadUrl("file:///android_asset/fuwu.html");
        } else if (title.equals("隐私声明")) {
            titleView.setText(title);
            webView.loadUrl("file:///android_asset/yinshi.html");
        } else {
            titleView.setText(title);
            webView.loadUrl("file:///android_asset/tuihuo.html");
        }
        backButton.setOnClickListener(new AboutClausCloseListener(this));
    }

    @Override
    public void setupView() {
        backButton = getImageView(R.id.about_clauses_close);
        titleView = getTextView(R.id.atlas_detail_descriptionTxt_tv);
        webView = (WebView) findViewById(R.id.about_clauses_webview);
    }
}
