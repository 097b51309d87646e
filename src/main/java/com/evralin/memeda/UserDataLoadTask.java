/*
 * Loads a user's profile in the background and fills the profile header. doInBackground stores the
 * profile, its follow state and its gender on the activity. onSuccess reads them to set the
 * avatar, name, sign, counts, follow button and posts heading. The constructor creates
 * userInfoRequest, so it must run before the task starts.
 */
package com.evralin.memeda;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;

import com.lidroid.xutils.BitmapUtils;
import com.evralin.memeda.api2.WdService;
import com.evralin.memeda.task.AsyncTaskBase;

class UserDataLoadTask extends AsyncTaskBase {

	final UserDataActivity activity;

	public UserDataLoadTask(UserDataActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.userInfoRequest = new WdService(context);
	}

	@Override
	public void onProgress(Message msg) {

	}

	@Override
	public void onSuccess() {
		BitmapUtils bitmapUtils = new BitmapUtils(activity.context);
		bitmapUtils.display(activity.avatarView, activity.userInfo.getProfile().getUrl());
		activity.nameView.setText(activity.userInfo.getProfile().getName());
		activity.infoView.setText(activity.userInfo.getProfile().getSign());
		activity.followingCountView.setText("关注: " + String.valueOf(activity.userInfo.getProfile().getFollows()));
		activity.fansCountView.setText("粉丝: " + String.valueOf(activity.userInfo.getProfile().getFans()));
		// A followState of 0 shows the follow label and icon, and any other value shows the cancel
		// label. These white variants match the top-of-list style that UserDataScrollListener also
		// applies.
		if (activity.followState == 0) {
			activity.followButton.setText("关注");
			Drawable drawable = activity.getResources().getDrawable(R.drawable.union_pd_icon_focus_white);
			// setCompoundDrawables draws with the drawable's existing bounds, so the bounds are
			// set to its minimum size first.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			activity.followButton.setCompoundDrawables(drawable, null, null, null);
			activity.followButton.setTextColor(activity.getResources().getColor(R.color.wd_title_color));
		} else {
			activity.followButton.setText("取消");
			Drawable drawable = activity.getResources().getDrawable(R.drawable.union_pd_icon_remove_white);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			activity.followButton.setCompoundDrawables(drawable, null, null, null);
			activity.followButton.setTextColor(activity.getResources().getColor(R.color.wd_title_color));
		}
		// A gender of "f" picks the feminine heading, and any other value gets the masculine one.
		// A null sourceTitle throws at this call.
		if (activity.sourceTitle.equals("f")) {
			activity.emptyView.setText("她的发布");
			activity.footerText.setText("她的发布");
		} else {
			activity.emptyView.setText("他的发布");
			activity.footerText.setText("他的发布");
		}
	}

	@Override
	public void doInBackground(Message msg) {
		activity.userInfo = activity.userInfoRequest.getWd(activity.uid);
		activity.followState = activity.userInfo.getProfile().getHasFol();
		activity.sourceTitle = activity.userInfo.getProfile().getGender();
	}

}
