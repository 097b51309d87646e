/*
 * Runs one page of the user search for activity.name and activity.page, storing the request, the
 * reply and the users on the activity. Page 1 replaces the adapter, and later pages append to its
 * list. The page counter advances only after a page is shown, and success or failure ends
 * whichever pull gesture started the task.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;

import com.evralin.memeda.adapter.UserListAdapter;
import com.evralin.memeda.api2.SearchUserService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Loads one page of users whose name matches the searched text. Page 1 builds the list, later pages
 * append to it.
 */
class UserLoadTask extends AsyncTaskBase {

	final QSSearchUserActivity activity;

	UserLoadTask(QSSearchUserActivity activity, Context context) {
		super(context);
		this.activity = activity;
		// Each new task replaces the shared search service on the activity.
		activity.userSearchRequest = new SearchUserService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.searchResult = activity.userSearchRequest.searchUser(activity.name, activity.page);
		activity.userItems = activity.searchResult.getUsers();
	}

	@Override
	public void onSuccess() {
		// The refresh layout gets result 0 on success and 1 on failure.
		finishPull(0);
		if (activity.page == 1) {
			if (activity.userItems == null || activity.userItems.isEmpty()) {
				ScreenUtils.showToast(activity.context, "没有找到相关用户");
			}
			activity.userAdapter = new UserListAdapter(activity.context, activity.userItems);
			activity.userAdapter.setClickListener(new FollowUserClickListener(activity.context, activity.userAdapter));
			activity.listView.setAdapter(activity.userAdapter);
		} else if (activity.userItems == null || activity.userItems.isEmpty()) {
			ScreenUtils.showToast(activity.context, "没有更多了");
			return;
		} else {
			activity.userAdapter.getUsers().addAll(activity.userItems);
			activity.userAdapter.notifyDataSetChanged();
		}
		// Example: after page 1 loads, page becomes 2, which the next load-more requests.
		activity.page++;
	}

	@Override
	public void onFailure() {
		finishPull(1);
	}

	private void finishPull(int result) {
		// Only a gesture whose flag is set is finished, and its flag is cleared so it is not
		// finished twice.
		if (activity.refreshing) {
			activity.refreshing = false;
			activity.refreshLayout.finishRefresh(result);
		}
		if (activity.loadingMore) {
			activity.loadingMore = false;
			activity.refreshLayout.finishLoadMore(result);
		}
	}
}
