/*
 * Guards the action behind a login, then sends the follow or unfollow request. It updates the
 * row's entity at once, without waiting for the server's answer.
 */
package com.evralin.memeda;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evralin.memeda.adapter.UserClickListener;
import com.evralin.memeda.adapter.UserListAdapter;
import com.evralin.memeda.entity.grouplist.QSUserItemEntity;
import com.evralin.memeda.util.FollowRequestTask;
import com.evralin.memeda.util.LoginStore;

/**
 * Follow button of a user row: follows or unfollows that user (the button's tag is 1 when
 * followed) and redraws the row. Needs a login.
 */
class FollowUserClickListener implements UserClickListener {

	final Context context;
	final UserListAdapter adapter;

	FollowUserClickListener(Context context, UserListAdapter adapter) {
		this.context = context;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(View v, QSUserItemEntity user) {
		if (!LoginStore.getInstance(context).isLogin()) {
			context.startActivity(new Intent(context, LoginActivity.class));
			return;
		}
		// The user id must be numeric text, since parseInt throws otherwise.
		int userId = Integer.parseInt(user.getUserId());
		// The tag must hold an Integer; any value other than 1 is treated as not followed.
		if ((Integer) v.getTag() == 1) {
			new FollowRequestTask(context, FollowRequestTask.buildRemoveFollow(userId)).start();
			user.setHasFol(0);
			// The fan count moves by one together with the state; for example, 10 becomes 9 on
			// unfollow.
			user.setFanCount(user.getFanCount() - 1);
		} else {
			new FollowRequestTask(context, FollowRequestTask.buildAddFollow(userId)).start();
			user.setHasFol(1);
			user.setFanCount(user.getFanCount() + 1);
		}
		adapter.notifyDataSetChanged();
	}
}
