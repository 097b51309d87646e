/*
 * Creates the user service on the activity, fetches the recommended users into activity fields,
 * and on success lists them with a fresh adapter. Each row's follow button goes to a
 * FollowUserClickListener that holds this same adapter, so a follow change redraws this list.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;

import com.evralin.memeda.adapter.UserListAdapter;
import com.evralin.memeda.api2.HotUserApi;
import com.evralin.memeda.task.AsyncTaskBase;

/**
 * Loads the recommended users and lists them with follow buttons.
 */
class HotUserLoadTask extends AsyncTaskBase {

	final HotUserCommentActivity activity;

	HotUserLoadTask(HotUserCommentActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.commentLoader = new HotUserApi(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.userEntity = activity.commentLoader.fetchHotUser();
		activity.comments = activity.userEntity.getUsers();
	}

	@Override
	public void onSuccess() {
		activity.commentAdapter = new UserListAdapter(activity.context, activity.comments);
		activity.commentAdapter.setClickListener(new FollowUserClickListener(activity.context, activity.commentAdapter));
		activity.commentList.setAdapter(activity.commentAdapter);
	}
}
