/*
 * Shows one of two static texts, service terms or about-us, under the title passed in the tatle
 * extra, with a back button handled by WDAboutClausClickListener.
 */
package com.evralin.memeda.test;

import android.widget.ImageView;
import android.widget.TextView;

public class WDAboutClausActivity extends BaseActivity{

	private ImageView backButton;
	
	private TextView titleText;
	private TextView contentText;
	
	private String title;
	
	@Override
	public boolean readIntentExtras() {
		
		return true;
	}

	@Override
	public void initViews() {
		backButton = findImageView(R.id.wd_about_clause_back_button);
		titleText = findTextView(R.id.wd_about_clause_title_text);
		contentText = findTextView(R.id.wd_about_clause_content_text);
	}

	@Override
	public void setLayout() {
		setContentView(R.layout.wd_about_clause_fg);
	}

	@Override
	public void initListeners() {
		title = getIntent().getStringExtra("tatle");
		// Only a title exactly equal to [ 服务条款 ] selects the service-terms string; any other title
		// gets the about-us string. The title text shows the extra either way.
		if (title.equals("[ 服务条款 ]")) {
			titleText.setText(title);
			contentText.setText(getResources().getString(R.string.wd_about_clause));
		} else {
			titleText.setText(title);
			contentText.setText(getResources().getString(R.string.wd_about_aboutus));
		}
		
		backButton.setOnClickListener(new WDAboutClausClickListener(this));
	}

}
