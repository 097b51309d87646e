/*
 * Displays a static help layout whose only wired control, the back button, is handled by
 * WDHelpClickListener.
 */
package com.evralin.memeda.test;

import android.widget.ImageView;

public class WDHelpActivity extends BaseActivity{

	private ImageView backButton;
	
	@Override
	public boolean readIntentExtras() {
		return true;
	}

	@Override
	public void initViews() {
		backButton = findImageView(R.id.wd_help_back_button);
	}

	@Override
	public void setLayout() {
		setContentView(R.layout.wd_help_fg);
	}

	@Override
	public void initListeners() {
		WDHelpClickListener listener = new WDHelpClickListener(this);
		
		backButton.setOnClickListener(listener);
	}

}
