/*
 * Binding happens directly in onSuccess, with no handler message. doInBackground stores the set
 * entity, its comments and its items on the activity, and onSuccess reads them back from those
 * fields. The hidden layout is shown first, then each view is filled.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.CommentAdapter;
import com.evralin.memeda.adapter.SingleItemAdapter;
import com.evralin.memeda.api2.DpDetailService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ImageLoaderHelper;

/**
 * Loads the set of DPDetailActivity and binds it: items grid, comment preview and count, like count
 * and state, publisher, title and description. The like state is kept twice: serverLikeState is the
 * server's hasLiked, likeState the state shown (ActionClickListener2 toggles it).
 */
class DetailLoader extends AsyncTaskBase {
	final DPDetailActivity activity;

	DetailLoader(DPDetailActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.detailModel = new DpDetailService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.detailEntity = activity.detailModel.getDpDetail(activity.setId);
		activity.comments = activity.detailEntity.getComments();
		activity.relatedItems = activity.detailEntity.getItems();
	}

	@Override
	public void onSuccess() {
		activity.hiddenLayout.setVisibility(View.VISIBLE);
		activity.itemAdapter = new SingleItemAdapter(activity.context, activity.relatedItems);
		activity.imageGrid.setAdapter(activity.itemAdapter);
		activity.commentAdapter = new CommentAdapter(activity.context, activity.comments);
		activity.commentList.setAdapter(activity.commentAdapter);
		// The server's total, not the size of the loaded list, is shown and kept on the activity.
		activity.commentTotal = activity.detailEntity.getCommTotal();
		activity.commentTotalText.setText(String.valueOf(activity.commentTotal));
		activity.emptyCommentsText.setVisibility(activity.comments.size() == 0 ? View.VISIBLE : View.GONE);
		// The more link appears only when the total exceeds the comments loaded; for example, 8
		// total with 5 loaded shows it.
		activity.moreCommentsText.setVisibility(activity.commentTotal > activity.comments.size() ? View.VISIBLE : View.GONE);
		activity.serverLikeState = activity.detailEntity.getHasLiked();
		// Both states start equal, so the shown state begins as the server's; only 1 gets the
		// highlighted drawable.
		activity.likeState = activity.serverLikeState;
		activity.likeCount = activity.detailEntity.getLike();
		activity.likeCountText.setText(String.valueOf(activity.likeCount));
		activity.likeButton.setImageResource(activity.likeState == 1 ? R.drawable.favor_button_bg_hi : R.drawable.favor_button_bg_normal);
		// Follow state and label are reset to not followed on every load; nothing from the entity
		// is consulted.
		activity.followState = 0;
		activity.followText.setText("+ 关注");
		// The publisher and its icon must both be present, since the chain dereferences each.
		ImageLoaderHelper.displayImage(activity.detailEntity.getPublisher().getIcon().getUrl(), activity.publisherAvatar);
		activity.publisherNameText.setText(activity.detailEntity.getPublisher().getName());
		activity.detailTitleText.setText(activity.detailEntity.getTitle());
		activity.detailDescText.setText(activity.detailEntity.getDesc());
	}
}
