package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

/**
 * Opens the category list for the recognised photo; the chosen id comes back with request code 1.
 */
class CategoryLinkSpan implements View.OnClickListener {

	final ShituMainActivity activity;

	CategoryLinkSpan(ShituMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.intent = new Intent(activity.context, ShituSelectCategoryActivity.class);
		activity.intent.putExtra("entity", activity.shituEntity);
		activity.startActivityForResult(activity.intent, 1);
	}
}
