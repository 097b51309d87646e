/*
 * Keeps the profile header's look in step with list scrolling and loads more pages when the user
 * stops at the bottom. onScroll switches between two styles depending on whether the first row has
 * scrolled off. onScrollStateChanged advances activity.page and starts UserSetsLoadTask unless the
 * last fetched itemCount signals the end.
 */
package com.evralin.memeda;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.evralin.memeda.util.ScreenUtils;

class UserDataScrollListener implements OnScrollListener {

	final UserDataActivity activity;

	UserDataScrollListener(UserDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Once row 0 is off screen, the pinned listContainer shows, the back icon switches, and
		// the follow button takes blue styling. Back at the top, everything reverts to the white
		// style. This runs on every scroll callback and fetches fresh drawables each time.
		if (firstVisibleItem >= 1) {

			// isFollowing records which of the two header styles is currently applied.
			activity.isFollowing = true;
			activity.listContainer.setVisibility(View.VISIBLE);
			activity.backButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_pd_back_down));
			if (activity.followState == 0) {
				activity.followButton.setText("关注");
				Drawable drawable = activity.getResources().getDrawable(R.drawable.union_pd_icon_focus_blue);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				activity.followButton.setCompoundDrawables(drawable, null, null, null);
				activity.followButton.setTextColor(activity.getResources().getColor(R.color.wd_following_button));
			} else {
				activity.followButton.setText("取消");
				Drawable drawable = activity.getResources().getDrawable(R.drawable.union_pd_icon_remove_blue);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				activity.followButton.setCompoundDrawables(drawable, null, null, null);
				activity.followButton.setTextColor(activity.getResources().getColor(R.color.wd_following_button));
			}
		} else {
			activity.isFollowing = false;
			activity.listContainer.setVisibility(View.GONE);
			activity.backButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.btn_pd_back_up));
			if (activity.followState == 0) {
				activity.followButton.setText("关注");
				Drawable drawable = activity.getResources().getDrawable(R.drawable.union_pd_icon_focus_white);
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
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// This fires only when scrolling has stopped with the last row visible; for example, a
		// count of 12 needs a last visible position of 11.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {

			// page is advanced before the check, so it grows even when no load follows.
			activity.page++;
			// itemCount comes from getPsj() in UserSetsLoadTask; at 2 the end toast shows instead
			// of a load.
			if (activity.itemCount == 2) {
				// The toast appears only while isLoading is true, and clearing the flag keeps
				// later bottom hits silent.
				if (activity.isLoading) {
					ScreenUtils.showToast(activity.context, "没有更多内容");
					activity.isLoading = false;
				}
			} else {
				new UserSetsLoadTask(activity, activity.context).start();
				// UserSetsLoadTask hides this bar again in both onSuccess and onFailure.
				activity.progressBar.setVisibility(View.VISIBLE);
			}
		}
	}

}
