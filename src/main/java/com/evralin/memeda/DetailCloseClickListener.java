package com.evralin.memeda;

import android.view.View;

/**
 * Tap on the chip row's container. It calls openSearch, the same as tapping a sign-0 chip.
 */
class DetailCloseClickListener implements View.OnClickListener {
	
	final QSSearchDetailActivity activity;
	
	DetailCloseClickListener(QSSearchDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openSearch();
	}

}
