/*
 * For messages with what 1, hides the progress spinner and swaps the items of the activity's
 * cachedSearch into the result adapter; other messages are ignored.
 */
package com.evralin.memeda;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.util.ScreenUtils;

class PuzzleSearchDetailHandler extends Handler {
	final PuzzleSearchDetailActivity activity;
	PuzzleSearchDetailHandler(PuzzleSearchDetailActivity me) {
		activity = me;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			activity.progressLoading.setVisibility(View.GONE);
			// A non-zero psj shows the no-results toast before the items are applied; with psj 0
			// the same items are applied without a toast.
			if (activity.cachedSearch.getPsj() != 0) {
				ScreenUtils.showToast(activity.context, "没有收索结果");
				activity.itemList = activity.cachedSearch.getItems();
				activity.resultAdapter.setItems(activity.itemList);
				activity.resultAdapter.notifyDataSetChanged();
			} else {
				activity.itemList = activity.cachedSearch.getItems();
				activity.resultAdapter.setItems(activity.itemList);
				activity.resultAdapter.notifyDataSetChanged();
			}
		}
	}
}
