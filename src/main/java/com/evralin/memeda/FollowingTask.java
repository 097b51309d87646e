/*
 * Pages the followed-users list the same way the fans list is paged, but through getAttentionList.
 * The activity's page number picks which page to fetch, and the users go to activity.users.
 * onSuccess closes whichever pull gesture is active with code 0 and onFailure with code 1, and
 * only a page that was shown moves the counter on.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.UserListAdapter;
import com.evralin.memeda.api2.AttentionService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Loads one page of the people the user follows. Page 1 builds the list, later pages append to it.
 */
class FollowingTask extends AsyncTaskBase {

	final WDFansActivity activity;

	FollowingTask(WDFansActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.userListRequest = new AttentionService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.attentionInfo = activity.userListRequest.getAttentionList(activity.userId, activity.page);
		activity.users = activity.attentionInfo.getUsers();
	}

	@Override
	public void onSuccess() {
		activity.progressBar.setVisibility(View.GONE);
		if (activity.refreshing) {
			activity.refreshing = false;
			activity.refreshLayout.finishRefresh(0);
		}
		if (activity.loadingMore) {
			activity.loadingMore = false;
			activity.refreshLayout.finishLoadMore(0);
		}
		// Page 1 comes both on first load and after a pull down resets page to 1; either way the
		// old adapter and its rows are replaced.
		if (activity.page == 1) {
			activity.adapter = new UserListAdapter(activity.context, activity.users);
			activity.adapter.setClickListener(new FollowUserClickListener(activity.context, activity.adapter));
			activity.listView.setAdapter(activity.adapter);
		} else if (activity.users == null || activity.users.isEmpty()) {
			ScreenUtils.showToast(activity.context, "没有更多了");
			return;
		} else {
			activity.adapter.getUsers().addAll(activity.users);
			activity.adapter.notifyDataSetChanged();
		}
		activity.page++;
	}

	@Override
	public void onFailure() {
		activity.progressBar.setVisibility(View.GONE);
		if (activity.refreshing) {
			activity.refreshing = false;
			activity.refreshLayout.finishRefresh(1);
		}
		if (activity.loadingMore) {
			activity.loadingMore = false;
			activity.refreshLayout.finishLoadMore(1);
		}
	}
}
