/*
 * Handles the comment screen's clicks: back finishes, the input area focuses the field and asks
 * for the keyboard, and send posts a comment. Sending needs a login and non-empty text. The
 * comment is built from the stored login, put at the top of the list if an adapter exists, counted
 * into commentTotal, sent through CommentRequestTask, and then the field is cleared.
 */
package com.evralin.memeda;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evralin.memeda.entity.grouplist.CommentsEntity;
import com.evralin.memeda.entity.grouplist.PublisherImageEntity;
import com.evralin.memeda.util.CommentRequestTask;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Back closes the comment list; the input bar opens the keyboard; send adds the typed comment to
 * the set (sign 0) or item on the list at once and sends it, as the set detail screen does.
 */
class CommentClickListener implements View.OnClickListener {
	final DPCommentActivity activity;

	CommentClickListener(DPCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.comment_back_button:
			activity.finish();
			break;
		case R.id.comment_container:
			activity.commentInput.requestFocus();
			activity.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			activity.inputMethodManager.showSoftInput(activity.commentInput, 0);
			break;
		case R.id.send_text:
			LoginStore login = LoginStore.getInstance(activity.context);
			// Without a login only the login prompt appears, and nothing is added or sent.
			if (!login.isLogin()) {
				ScreenUtils.showLogin(activity.context);
				break;
			}
			activity.commentContent = activity.commentInput.getText().toString();
			if (activity.commentContent.equals("")) {
				ScreenUtils.showToast(activity.context, "请输入回复内容");
				break;
			}
			// setId must be a decimal integer, otherwise parseInt throws NumberFormatException.
			int id = Integer.parseInt(activity.setId);
			// sign 0 builds an add-comment request for a set, and any other sign builds an add
			// request for an item, both with the same id and text.
			String request = activity.sign == 0 ? CommentRequestTask.buildAddCommentRequest(id, activity.commentContent)
					: CommentRequestTask.buildAddItemRequest(id, activity.commentContent);
			CommentsEntity comment = new CommentsEntity();
			comment.setBody(activity.commentContent);
			comment.setIcon(new PublisherImageEntity(login.getImgUrl(), 200, 200));
			comment.setName(login.getName());
			// The time is the device's current milliseconds since the epoch, not a server time.
			comment.setTime(System.currentTimeMillis());
			comment.setUserId(String.valueOf(login.getUid()));
			// The adapter stays null until CommentLoadTask delivers page 1. Before that, the
			// comment is only sent and not shown.
			if (activity.adapter != null) {
				activity.adapter.getEntities().add(0, comment);
				activity.adapter.notifyDataSetChanged();
			}
			activity.commentTotal = activity.commentTotal + 1;
			new CommentRequestTask(activity.context, request).start();
			activity.commentInput.setText(null);
			break;
		}
	}
}
