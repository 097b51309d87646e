/*
 * Handles the replace screen's buttons using fields of ZDReplaceSingleActivity. The like toggle
 * flips the local flag and icon first, then starts a RequestTask without waiting, so the screen
 * changes before the server answers. Replace leaves the item id and the "uri" extra in static
 * fields on BaseApplication and returns to the item detail screen.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.RequestTask;

/**
 * Replace screen buttons: back, like (login required) and "replace", which hands the item to the
 * outfit detail screen through BaseApplication.
 */
class ReplaceClickListener implements View.OnClickListener {

	final ZDReplaceSingleActivity activity;

	ReplaceClickListener(ZDReplaceSingleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_replace_back:
			activity.finish();
			break;
		case R.id.iv_replace_cover:
			// The like button does nothing until ReplaceLoadTask has filled detailEntity.
			if (activity.detailEntity == null) {
				break;
			}
			if (!LoginStore.getInstance(activity.context).isLogin()) {
				activity.startActivity(new Intent(activity.context, LoginActivity.class));
				break;
			}
			if (activity.detailEntity.getHasLiked() == 0) {
				activity.detailEntity.setHasLiked(1);
				activity.coverIcon.setImageResource(R.drawable.selector_btn_item_collected);
				// itemId is held as a string, and Integer.parseInt throws if it is not a decimal
				// number.
				new RequestTask(activity.context, RequestTask.buildItemAdd(Integer.parseInt(activity.itemId))).start();
			} else {
				activity.detailEntity.setHasLiked(0);
				activity.coverIcon.setImageResource(R.drawable.selector_btn_item_collect);
				new RequestTask(activity.context, RequestTask.buildItemDelete(Integer.parseInt(activity.itemId))).start();
			}
			break;
		case R.id.btn_replace_single:
			BaseApplication.itemReplaced = true;
			BaseApplication.replacedItemId = activity.itemId;
			BaseApplication.replacedItemUrl = activity.getIntent().getStringExtra("uri");
			activity.launchIntent = new Intent(activity.context, ZDItemDetailActivity.class);
			// CLEAR_TOP with SINGLE_TOP brings back an existing ZDItemDetailActivity in the task
			// and closes the screens above it, instead of stacking a new instance.
			activity.launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			activity.startActivity(activity.launchIntent);
			activity.finish();
			break;
		default:
			break;
		}
	}
}
