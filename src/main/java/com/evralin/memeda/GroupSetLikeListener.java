/*
 * Toggles a group set's like state when its like counter is tapped. It updates the counter's icon,
 * text and tag, mirrors the change into the entity, then starts an add or delete request for the
 * set. The TextView's tag holds the displayed state, 0 or 1, and decides the direction; the
 * entity's hasLiked and like values read before the toggle decide the new count.
 */
package com.evralin.memeda;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.evralin.memeda.adapter.OnGroupSetClickListener;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;
import com.evralin.memeda.util.RequestTask;

class GroupSetLikeListener implements OnGroupSetClickListener {

	final UserSetsLoadTask owner;

	GroupSetLikeListener(UserSetsLoadTask owner) {
		this.owner = owner;
	}

	@Override
	public void onItemLike(View caller, GroupSetsEntity entity) {
		TextView likeCount = (TextView) caller;

		int likeState = entity.getHasLiked();
		int likeNum = entity.getLike();

		Drawable likeIcon;

		// The tag must already hold an Integer, because a null or non-Integer tag throws at this
		// cast.
		if ((Integer) likeCount.getTag() == 0) {
			likeIcon = owner.activity.getResources().getDrawable(R.drawable.collocation_btn_like_mini_liked);
			likeIcon.setBounds(0, 0, likeIcon.getMinimumWidth(), likeIcon.getMinimumHeight());
			likeCount.setCompoundDrawables(likeIcon, null, null, null);
			likeCount.setTag(1);
			entity.setHasLiked(1);

			// The count only rises if the entity was not yet liked: like 5 with hasLiked 0 shows
			// 6, while hasLiked 1 keeps 5.
			if (likeState == 1) {
				likeCount.setText(likeNum + "");
				entity.setLike(likeNum);
			} else {
				likeCount.setText((likeNum + 1) + "");
				entity.setLike(likeNum + 1);
			}

			// 后台提交数据
			String request = RequestTask.buildSetAdd(Integer.parseInt(entity.getSetId()));
			new RequestTask(owner.activity.context, request).start();

		} else {
			likeIcon = owner.activity.getResources().getDrawable(R.drawable.collocation_btn_like_mini_normal);
			likeIcon.setBounds(0, 0, likeIcon.getMinimumWidth(), likeIcon.getMinimumHeight());
			likeCount.setCompoundDrawables(likeIcon, null, null, null);
			likeCount.setTag(0);
			entity.setHasLiked(0);

			if (likeState == 1) {
				likeCount.setText((likeNum - 1) + "");
				entity.setLike(likeNum - 1);
			} else {
				likeCount.setText(likeNum + "");
				entity.setLike(likeNum);
			}

			String request = RequestTask.buildSetDelete(Integer.parseInt(entity.getSetId()));
			new RequestTask(owner.activity.context, request).start();
		}

	}

}
