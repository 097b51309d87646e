/*
 * Builds the about screen: a version label plus back, check-update and terms items, whose taps all
 * go to one WDAboutUsClickListener.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.util.AppUtils;

public class WDAboutUsActivity extends BaseActivity{

	private ImageView backButton;
	
	TextView updateItem;
	TextView clauseItem;
	
	private TextView versionText;
	
	Intent intent;
	
	
	@Override
	public boolean readIntentExtras() {
		return true;
	}

	@Override
	public void initViews() {
		backButton = findImageView(R.id.wd_about_us_back_button);
		updateItem = findTextView(R.id.wd_about_check_update_item);
		clauseItem = findTextView(R.id.wd_about_clause_item);
		versionText = findTextView(R.id.wd_about_us_version_text);
	}

	@Override
	public void setLayout() {
		setContentView(R.layout.wd_about_us_fg);
	}

	@Override
	public void initListeners() {
		WDAboutUsClickListener listener = new WDAboutUsClickListener(this);
		
		// Reading the version name can throw. The failure is only printed, the label keeps its
		// layout text, and the listeners below are still attached.
		try {
			versionText.setText("版本：" + AppUtils.getVersionName(context));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		backButton.setOnClickListener(listener);
		updateItem.setOnClickListener(listener);
		
		// The terms item shares the listener, which tells the views apart.
		clauseItem.setOnClickListener(listener);
	}

}
