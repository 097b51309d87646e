/*
 * Extends AsyncTaskBase and passes results to the DPLikeUserActivity it holds. The constructor
 * installs a fresh LikeUserService on the activity. doInBackground stores the fetched entity and
 * its user list in the activity's fields, and onSuccess reads them back, so onSuccess depends on
 * doInBackground having run first. Page 1 builds a new adapter, later pages append to it, and the
 * page counter goes up after each success.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;

import com.evralin.memeda.adapter.UserListAdapter;
import com.evralin.memeda.api2.LikeUserService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * This loads one page of the users who liked a set. doInBackground fetches the page and
 * onSuccess updates the list.
 */
class LikeUserCallback extends AsyncTaskBase {

	final DPLikeUserActivity activity;

	public LikeUserCallback(DPLikeUserActivity dplikeuseractivity, Context context) {
		super(context);
		activity = dplikeuseractivity;
		// Each new task replaces the activity's loader.
		activity.userLoader = new LikeUserService(context);
	}

	@Override
	public void onSuccess() {
		activity.titleText.setText((new StringBuilder(String.valueOf(activity.likeCount))).append("个人喜欢").toString());
		// These flags tell which refresh-layout gesture is waiting; each one is cleared and its
		// animation finished with no delay.
		if (activity.isLoading) {
			activity.isLoading = false;
			activity.refreshLayout.finishRefresh(0);
		}
		if (activity.hasMore) {
			activity.hasMore = false;
			activity.refreshLayout.finishLoadMore(0);
		}
		// Page 1 always builds a new adapter, so earlier rows are dropped.
		if (this.activity.page == 1) {
			if (this.activity.users == null || (this.activity.users.size()) == (0)) { // 没有喜欢该商品的人
				ScreenUtils.showToast(this.activity.context, "没有搜索结果");
			}
			// The adapter is built even when users is null or empty, right after the toast.
			this.activity.userAdapter = new UserListAdapter(this.activity.context, this.activity.users);
			this.activity.userList.setAdapter(this.activity.userAdapter);
			this.activity.userAdapter.setClickListener(new FollowUserClickListener(this.activity.context, this.activity.userAdapter));
		} else {
			// Only a null list shows "no more"; an empty list is appended with no message.
			if (this.activity.users == null) {
				ScreenUtils.showToast(this.activity.context, "没有更多了");
			} else {
				this.activity.userAdapter.getUsers().addAll(this.activity.users);
				this.activity.userAdapter.notifyDataSetChanged();
			}
		}
		// Advances even when nothing new arrived, so the next load asks for the following page.
		this.activity.page = 1 + this.activity.page;
	}

	@Override
	public void doInBackground(Message message) {
		// The result is dereferenced at once, so getLikeUsers must return a non-null entity.
		this.activity.likeEntity = activity.userLoader.getLikeUsers(this.activity.setId, this.activity.page, this.activity.signType);
		this.activity.users = this.activity.likeEntity.getUsers();
	}

	@Override
	public void onProgress(Message message) {
	}
}
