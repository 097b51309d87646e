/*
 * Sends the image at imagePath to ImageSearchService on a worker thread, then fills the grid with
 * similar items on the UI thread and names the category the server chose. Both outcomes close the
 * loading dialog. Success hides the search button and shows the results; failure shows the button
 * again for a retry.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.ShituItemAdapter;
import com.evralin.memeda.api2.ImageSearchService;
import com.evralin.memeda.entity.grouplist.ShituTypeEntity;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Uploads the photo for recognition and shows the similar items with the category they were
 * taken from. On failure the search button offers another try.
 */
class ShituLoadTask extends AsyncTaskBase {

	final ShituMainActivity activity;

	ShituLoadTask(ShituMainActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.presenter = new ImageSearchService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.shituEntity = activity.presenter.searchByImage(activity.imagePath);
		activity.similarItems = activity.shituEntity.getItems();
	}

	@Override
	public void onSuccess() {
		activity.loadingDialog.dismiss();
		activity.imageId = activity.shituEntity.getImageId();
		activity.similarAdapter = new ShituItemAdapter(activity.context, activity.similarItems);
		activity.similarGrid.setAdapter(activity.similarAdapter);
		String categoryName = "";
		// Each typeMap id is compared as a string with indexType: id 5 matches indexType "5". With
		// no match the hint gets an empty name, and with several matches the last one wins.
		for (ShituTypeEntity type : activity.shituEntity.getTypeMap()) {
			if (String.valueOf(type.getId()).equals(activity.shituEntity.getIndexType())) {
				categoryName = type.getValue();
			}
		}
		activity.showRecommendHint(categoryName);
		activity.searchButton.setVisibility(View.GONE);
		activity.resultLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onFailure() {
		activity.loadingDialog.dismiss();
		ScreenUtils.showToast(activity.context, "识别失败，请重试");
		activity.searchButton.setVisibility(View.VISIBLE);
	}
}
