/*
 * Creates the detail service on the activity, fetches the item by itemId and itemType, and spreads
 * its lists onto activity fields. Success only posts the empty message 1, so the handler reads
 * everything from those fields. Failure shows a toast and binds nothing.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;

import com.evralin.memeda.api2.SingleDetailService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Loads the item of SingleDetailActivity ("item" or "element") and hands it to the screen's handler
 * (DetailHandlerCallback, message 1), which binds it.
 */
class DetailLoadTask extends AsyncTaskBase {
	final SingleDetailActivity activity;

	DetailLoadTask(SingleDetailActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.detailModel = new SingleDetailService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		// The four lists below are read from this entity straight away, so it must not be null.
		activity.detailEntity = activity.detailModel.getSingleDetail(activity.itemId, activity.itemType);
		activity.similarList = activity.detailEntity.getSimilars();
		activity.belongList = activity.detailEntity.getBelongs();
		activity.commentEntities = activity.detailEntity.getComments();
		activity.publisherImages = activity.detailEntity.getImages();
	}

	@Override
	public void onSuccess() {
		activity.handler.sendEmptyMessage(1);
	}

	@Override
	public void onFailure() {
		ScreenUtils.showToast(activity.context, "加载失败，请检查网络");
	}
}
