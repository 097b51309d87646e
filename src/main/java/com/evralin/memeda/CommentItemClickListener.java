/*
 * Reacts to a tap on a comment row by storing the tapped author's id and name and the logged-in
 * uid on the activity. If the author is the logged-in user, a popup offering deletion opens.
 * Otherwise the comment input opens in reply mode, and the send handler later turns it into an
 * @-reply to that author.
 */
package com.evralin.memeda;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.entity.grouplist.CommentsEntity;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.view.ActionPopupWindow;

/**
 * @remark 删除、回复评论按钮的监听
 */
class CommentItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final DPDetailActivity activity;

	CommentItemClickListener(DPDetailActivity dpdetailactivity) {
		this.activity = dpdetailactivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The time stamp is captured now because the delete request needs it later.
		long time = this.activity.commentAdapter.getEntities().get(position).getTime();
		this.activity.replyUserId = (this.activity.commentAdapter.getEntities().get(position).getUserId());
		this.activity.loginUserId = (String.valueOf(LoginStore.getInstance(this.activity.context).getUid()));
		this.activity.replyUserName = (this.activity.commentAdapter.getEntities().get(position).getName());
		// 当id相同时显示删除按钮，当id不同时，显示@某某按钮
		if (this.activity.replyUserId.equals(this.activity.loginUserId)) {
			// The delete listener keeps this position and time, fixing which comment will be
			// removed.
			this.activity.commentActionPopup = new ActionPopupWindow(this.activity, new CommentDeleteClickListener(this, time, position));
			// Anchored at the bottom centre of the detail layout with no offset.
			this.activity.commentActionPopup.showAtLocation((View) this.activity.findViewById(R.id.detail_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		} else {
			// commentMode 2 makes the send button build an @-reply to replyUserId instead of a plain
			// comment.
			this.activity.commentMode = 2;
			this.activity.showCommentInput();
			// The hint shows the target name in quotes, the same form the sent body uses.
			this.activity.commentInput.setHint("@\"" + this.activity.replyUserName + "\"");
		}
	}
}
