/*
 * Shows the about screen: the app's version label plus back, feedback and website entries handled
 * by one AboutUsClickListener.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.util.ScreenUtils;

public class WDAboutUsActivity extends BaseActivity {

    private ImageView backButton;
    private TextView feedbackView;
    private TextView websiteView;
    private TextView versionView;

    Intent intent;

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_about_us);
    }

    @Override
    public void setModel() {
        AboutUsClickListener listener = new AboutUsClickListener(this);

        // If getVersionName throws, the error is printed and the version text keeps its layout
        // value; the listeners below are attached either way.
        try {
            String readableVersion = "版本：" + ScreenUtils.getVersionName(context);
            versionView.setText(readableVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }

        backButton.setOnClickListener(listener);
        feedbackView.setOnClickListener(listener);
        websiteView.setOnClickListener(listener);
    }

    @Override
    public void setupView() {
        backButton = getImageView(R.id.activity_about_us_backBtn);
        feedbackView = getTextView(R.id.activity_about_us_feedback_txt_tv);
        websiteView = getTextView(R.id.activity_about_us_website_txt_tv);
        versionView = getTextView(R.id.activity_about_us_version_txt_tv);
    }
}
