/*
 * One listener serves both the brand image and the bottom bar, told apart by view id.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

/**
 * The top image goes back; the bottom bar lists all the items of the brand.
 */
class BrandDetailClickListener implements View.OnClickListener {
	final BrandDetailActivity activity;

	BrandDetailClickListener(BrandDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.brand_image:
			activity.finish();
			break;
		case R.id.bottom_container:
			activity.intent = new Intent(activity.context, PuzzleSearchDetailActivity.class);
			activity.intent.putExtra("activityName", "BrandDetailActivity");
			// Category 0 is sent for the all-items list, in place of the parsed category id that
			// BrandCategoryClickListener sends; the brand name also serves as the list title.
			activity.intent.putExtra("cat", 0);
			activity.intent.putExtra("brand", activity.brandId);
			activity.intent.putExtra("name", activity.nameText.getText().toString());
			activity.intent.putExtra("brandName", activity.nameText.getText().toString());
			activity.startActivity(activity.intent);
			break;
		}
	}
}
