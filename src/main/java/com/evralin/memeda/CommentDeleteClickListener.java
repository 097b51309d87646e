/*
 * Handles the buttons of the popup offered for the user's own comment. Any button closes the
 * popup, and only the top button deletes. Deleting sends a request to remove the comment and
 * updates the count and list on screen at once, without waiting for the server.
 */
package com.evralin.memeda;

import android.view.View;

import com.evralin.memeda.util.CommentRequestTask;

/**
 * @remark 删除评论按钮的监听
 */
class CommentDeleteClickListener implements android.view.View.OnClickListener {

	/**
	 * Gives access to the detail activity through the item listener that created this one.
	 */
	final CommentItemClickListener owner;
	/**
	 * Time stamp of the chosen comment; the delete request identifies the comment by set id and
	 * this value.
	 */
	private final long time;
	/**
	 * List index captured when the popup opened; the adapter list must be unchanged until the
	 * click, or another row is removed.
	 */
	private final int position;

	CommentDeleteClickListener(CommentItemClickListener commentitemclicklistener, long time, int position) {
		owner = commentitemclicklistener;
		this.time = time;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// Dismissed first, so the popup closes whichever button was pressed.
		owner.activity.commentActionPopup.dismiss();
		switch (view.getId()) {
		case R.id.abt_button_top:
			this.owner.activity.commentText = this.owner.activity.commentInput.getText().toString();
			this.owner.activity.commentRequestUrl = CommentRequestTask.buildDeleteCommentRequest(Integer.parseInt(this.owner.activity.setId), this.time);
			new CommentRequestTask(this.owner.activity.context, this.owner.activity.commentRequestUrl).start();
			// Decremented locally before any server result; a failed request leaves the shown
			// count one lower.
			this.owner.activity.commentTotal = this.owner.activity.commentTotal - 1;
			this.owner.activity.commentTotalText.setText(new StringBuilder(String.valueOf(this.owner.activity.commentTotal)).toString());
			this.owner.activity.commentAdapter.getEntities().remove(position);
			this.owner.activity.commentAdapter.notifyDataSetChanged();
			// Once the last comment is removed, emptyCommentsText is shown as the empty-list
			// placeholder.
			if (this.owner.activity.commentAdapter.getEntities().size() == 0) {
				this.owner.activity.emptyCommentsText.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
	}
}
