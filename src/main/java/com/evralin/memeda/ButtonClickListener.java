package com.evralin.memeda;

import android.view.View;

/**
 * Recognition screen buttons: back, search again, and the two ways to the category list.
 */
class ButtonClickListener implements View.OnClickListener {

	final ShituMainActivity activity;

	ButtonClickListener(ShituMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.shitu_main_back_button:
			activity.finish();
			break;
		case R.id.shitu_main_search_button:
			activity.showLoadingDialog();
			new ShituLoadTask(activity, activity.context).start();
			break;
		case R.id.select_category_icon:
		case R.id.view_more_icon:
			new CategoryLinkSpan(activity).onClick(v);
			break;
		default:
			break;
		}
	}
}
