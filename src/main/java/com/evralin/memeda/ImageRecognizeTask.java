package com.evralin.memeda;

import android.content.Context;
import android.os.Message;

/**
 * Asks again for the uploaded photo (imageId) within the category the user chose (selectedId).
 */
class ImageRecognizeTask extends ShituLoadTask {

	ImageRecognizeTask(ShituMainActivity activity, Context context) {
		super(activity, context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.shituEntity = activity.presenter.searchByImageId(activity.selectedId, activity.imageId);
		activity.similarItems = activity.shituEntity.getItems();
	}
}
