/*
 * Each category row of the brand screen gets its own listener holding that row's BrandCategories;
 * a tap opens the search list filtered by the brand and that category, titled with the category
 * name and carrying the brand name.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

import com.evralin.memeda.entity.grouplist.BrandCategories;

/**
 * Lists the items of the brand in one category.
 */
class BrandCategoryClickListener implements View.OnClickListener {
	final BrandDetailActivity activity;
	private final BrandCategories category;

	BrandCategoryClickListener(BrandDetailActivity activity, BrandCategories category) {
		this.activity = activity;
		this.category = category;
	}

	@Override
	public void onClick(View v) {
		activity.intent = new Intent(activity.context, PuzzleSearchDetailActivity.class);
		activity.intent.putExtra("activityName", "BrandDetailActivity");
		// The category id arrives as a string and is parsed here; a non-numeric id throws
		// NumberFormatException on tap.
		activity.intent.putExtra("cat", Integer.parseInt(category.getCategoryID()));
		activity.intent.putExtra("brand", activity.brandId);
		activity.intent.putExtra("name", category.getCategoryName());
		activity.intent.putExtra("brandName", activity.nameText.getText().toString());
		activity.startActivity(activity.intent);
	}
}
