/*
 * Fetches one page of comments for setId and sign into the activity. Page 1 creates the list
 * adapter, and later pages append to it. Each success advances pageNo, so the next run asks for
 * the following page. Construction replaces the activity's loader with a new CommentsService, and
 * CommentScrollListener starts the task again at the end of the list when more comments exist.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.CommentAdapter;
import com.evralin.memeda.api2.CommentsService;
import com.evralin.memeda.task.AsyncTaskBase;

/**
 * Loads page pageNo of the comments of a set (sign 0) or an item into DPCommentActivity.
 */
class CommentLoadTask extends AsyncTaskBase {
	final DPCommentActivity activity;

	CommentLoadTask(DPCommentActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.loader = new CommentsService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.commentsEntity = activity.loader.getComments(activity.setId, activity.pageNo, activity.sign);
		activity.comments = activity.commentsEntity.getComments();
	}

	@Override
	public void onSuccess() {
		activity.progressBar.setVisibility(View.GONE);
		// commentTotal is overwritten by the server total on every page, which replaces any local
		// increments made when sending.
		activity.commentTotal = activity.commentsEntity.getCommTotal();
		// Page 1 builds the adapter; later pages append to it.
		if (activity.pageNo == 1) {
			activity.adapter = new CommentAdapter(activity.context, activity.comments);
			activity.commentList.setAdapter(activity.adapter);
		} else {
			// Later pages rely on the adapter created for page 1.
			activity.adapter.getEntities().addAll(activity.comments);
			activity.adapter.notifyDataSetChanged();
		}
		// pageNo advances only on success, so a failed page is requested again next time. For
		// example, after page 1 loads, pageNo becomes 2.
		activity.pageNo = activity.pageNo + 1;
	}

	@Override
	public void onFailure() {
		activity.progressBar.setVisibility(View.GONE);
	}
}
