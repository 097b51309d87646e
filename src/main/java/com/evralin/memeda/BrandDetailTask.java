/*
 * Fetches the brand detail for activity.brandId through BrandService and stores both it and its
 * categories on the activity, where addCategoryViews reads them to build the rows. On failure only
 * the progress bar is hidden, leaving the header empty.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.api2.BrandService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ImageLoaderHelper;

/**
 * Loads the brand of BrandDetailActivity: its logo, name and one row per category.
 */
class BrandDetailTask extends AsyncTaskBase {
	final BrandDetailActivity activity;

	BrandDetailTask(BrandDetailActivity activity, Context context) {
		super(context);
		this.activity = activity;
		// The loader is created in the constructor, so it exists before start runs the background
		// step.
		activity.loader = new BrandService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.brandDetail = activity.loader.getBrandDetail(activity.brandId);
		activity.categories = activity.brandDetail.getCategories();
	}

	@Override
	public void onSuccess() {
		activity.progressBar.setVisibility(View.GONE);
		ImageLoaderHelper.displayImage(activity.brandDetail.getBrandLogo(), activity.logoImage);
		activity.nameText.setText(activity.brandDetail.getBrandName());
		activity.followText.setText(activity.brandDetail.getBrandDesc());
		activity.addCategoryViews();
	}

	@Override
	public void onFailure() {
		activity.progressBar.setVisibility(View.GONE);
	}
}
