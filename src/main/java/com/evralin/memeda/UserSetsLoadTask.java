/*
 * Fetches one page of a user's group sets in the background and shows them in the profile list.
 * Page 1 installs a fresh GroupSetsAdapter2 with a GroupSetLikeListener. Later pages append to
 * that adapter, so page 1 must have succeeded before any later page. Both success and failure hide
 * the progress bar and stop the refresh indicator.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.evralin.memeda.adapter.GroupSetsAdapter2;
import com.evralin.memeda.api2.WDCollocationFgApi;
import com.evralin.memeda.task.AsyncTaskBase;

class UserSetsLoadTask extends AsyncTaskBase {

	final UserDataActivity activity;

	public UserSetsLoadTask(UserDataActivity activity, Context context) {
		super(context);
		this.activity = activity;
		// Each task replaces activity.groupLoader, so every page request gets a new loader.
		activity.groupLoader = new WDCollocationFgApi(context);
	}

	@Override
	public void onProgress(Message msg) {

	}

	@Override
	public void onSuccess() {
		activity.progressBar.setVisibility(View.GONE);
		activity.refreshLayout.setRefreshing(false);

		if (activity.page == 1) {
			activity.groupAdapter = new GroupSetsAdapter2(activity.context, activity.groupSets);
			activity.listView.setAdapter(activity.groupAdapter);
			activity.groupAdapter.setClickListener(new GroupSetLikeListener(this));
		} else {
			// New sets are appended to the adapter's own entity list, and notifyDataSetChanged
			// then redraws the rows.
			activity.groupAdapter.getEntities().addAll(activity.groupSets);
			activity.groupAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void doInBackground(Message msg) {
		activity.collocationInfo = activity.groupLoader.fetchWDCollocationFg(activity.uid, activity.page);
		activity.groupSets = activity.collocationInfo.getSets();
		// itemCount decides whether UserDataScrollListener loads another page.
		activity.itemCount = activity.collocationInfo.getPsj();
	}

	@Override
	public void onFailure() {
		super.onFailure();
		activity.progressBar.setVisibility(View.GONE);
		activity.refreshLayout.setRefreshing(false);
		Log.e("FILTER", "网络超时的方法");
	}
}
