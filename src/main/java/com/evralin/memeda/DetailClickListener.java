/*
 * Routes clicks from two detail screens through one listener. Each constructor sets exactly one of
 * the two activity fields, and that field decides the path. For the item screen, clicks switch on
 * numeric view ids. For the topic screen, clicks go to onTopicClick, which uses R ids. Item
 * actions that need the loaded detail entity do nothing while it is null, and liking, opening the
 * comment input and customer service first require a login.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

import com.easemob.helpdeskdemo.ui.LoginActivity;
import com.evralin.memeda.entity.grouplist.CommentsEntity;
import com.evralin.memeda.entity.grouplist.PublisherImageEntity;
import com.evralin.memeda.util.CommentRequestTask;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.RequestTask;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.util.WeChatShareUtil;

/**
 * Clicks of the item detail screen (SingleDetailActivity, numeric ids) and of the topic detail
 * screen (SingleListDetailActivity): back, like, comments, likers, brand, buy page, big picture,
 * cart, customer service, buy options and the share dialogs.
 */
class DetailClickListener implements View.OnClickListener {
	/**
	 * Set only by the item-screen constructor and null in topic mode; listActivity is the reverse.
	 */
	final SingleDetailActivity activity;
	final SingleListDetailActivity listActivity;

	DetailClickListener(SingleDetailActivity activity) {
		this.activity = activity;
		this.listActivity = null;
	}

	DetailClickListener(SingleListDetailActivity activity) {
		this.activity = null;
		this.listActivity = activity;
	}

	@Override
	public void onClick(View v) {
		// In the topic branch activity is null, so nothing below may be reached.
		if (listActivity != null) {
			onTopicClick(v);
			return;
		}
		switch (v.getId()) {
		case 2131362441: // single_detail_back
			activity.finish();
			break;
		case 2131362442: // single_detail_like
			// There is nothing to like until the detail entity has loaded.
			if (activity.detailEntity == null) {
				break;
			}
			if (!LoginStore.getInstance(activity.context).isLogin()) {
				ScreenUtils.showLogin(activity.context);
				break;
			}
			// itemId must parse as an int for the request builders.
			int itemId = Integer.parseInt(activity.itemId);
			// The like count shown follows the local state, as on the set detail screen.
			if (activity.detailEntity.getHasLiked() == 1) {
				// For example, hasLiked 1 with like 10 becomes hasLiked 0 and 9 with a delete
				// request, while hasLiked 0 with 10 becomes 1 and 11 with an add request.
				activity.detailEntity.setHasLiked(0);
				activity.detailEntity.setLike(activity.detailEntity.getLike() - 1);
				new RequestTask(activity.context, RequestTask.buildItemDelete(itemId)).start();
			} else {
				activity.detailEntity.setHasLiked(1);
				activity.detailEntity.setLike(activity.detailEntity.getLike() + 1);
				new RequestTask(activity.context, RequestTask.buildItemAdd(itemId)).start();
			}
			// The icon and count are redrawn from the toggled local entity, not from any server
			// reply.
			activity.likeButton.setImageResource(activity.detailEntity.getHasLiked() == 1 ? R.drawable.like_btn_highlight : R.drawable.like_btn);
			activity.likeCountView.setText(String.valueOf(activity.detailEntity.getLike()));
			break;
		case 2131362449: // single_detail_brandname
			if (activity.detailEntity != null) {
				activity.intent = new Intent(activity.context, BrandDetailActivity.class);
				activity.intent.putExtra("bname", activity.detailEntity.getBrand().getBrE());
				activity.intent.putExtra("bid", activity.detailEntity.getBrand().getId());
				activity.startActivity(activity.intent);
			}
			break;
		case 2131362452: // single_detail_qptIV
		// The qpt image and the bottom-bar share button both open the size table dialog.
		case 2131362510: // qs_singledetail_bottombar_share
			if (activity.detailEntity != null) {
				activity.showSizeTableDialog();
			}
			break;
		case 2131362454: // single_detail_qdpIV
		case 2131362471: // single_detail_likenum
			activity.intent = new Intent(activity.context, DPLikeUserActivity.class);
			activity.intent.putExtra("setId", activity.itemId);
			// The liker screen receives 0 likes when the detail entity has not loaded yet.
			activity.intent.putExtra("likeCount", activity.detailEntity == null ? 0 : activity.detailEntity.getLike());
			activity.intent.putExtra("sign", 1);
			activity.startActivity(activity.intent);
			break;
		case 2131362457: // single_detail_moreTv
			// Each tap flips the publisher list between visible and gone.
			activity.publisherListLayout.setVisibility(activity.publisherListLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			break;
		case 2131362472: // single_detail_commentnum
		case 2131362475: // single_detail_morecommention
			activity.intent = new Intent(activity.context, DPCommentActivity.class);
			activity.intent.putExtra("setId", activity.itemId);
			// sign 1 makes DPCommentActivity load and post comments for an item rather than a set.
			activity.intent.putExtra("sign", 1);
			activity.startActivity(activity.intent);
			break;
		case 2131362473: // single_detail_nocommentTv
			if (LoginStore.getInstance(activity.context).isLogin()) {
				activity.showCommentInput();
			} else {
				ScreenUtils.showLogin(activity.context);
			}
			break;
		case 2131361845: // comment_sendTv
			sendComment();
			break;
		case 2131362469: // single_detail_detailedTv
			if (activity.detailEntity != null) {
				activity.intent = new Intent(activity.context, GoBuyActivity.class);
				activity.intent.putExtra("url", activity.detailEntity.getbUrl());
				activity.startActivity(activity.intent);
			}
			break;
		case 2131362444: // single_detail_pic
			if (activity.detailEntity != null) {
				activity.intent = new Intent(activity.context, BigImageViewActivity.class);
				// Only the first image is shown, so getImages() needs at least one entry.
				activity.intent.putExtra("url", activity.detailEntity.getImages().get(0).getUrl());
				activity.startActivity(activity.intent);
			}
			break;
		case 2131362509: // qs_singledetail_bottombar_kefu
			if (LoginStore.getInstance(activity.context).isLogin()) {
				// The helpdesk LoginActivity opens only for users already logged in, and everyone
				// else gets the app's login prompt.
				activity.startActivity(new Intent(activity.context, LoginActivity.class));
			} else {
				ScreenUtils.showLogin(activity.context);
			}
			break;
		case 2131362511: // qs_singledetail_bottombar_shoppingcart
			activity.startActivity(new Intent(activity.context, ShoppingCartActivity.class));
			break;
		case 2131362513: // qs_singledetail_bottombar_qgmBut
			if (activity.detailEntity != null) {
				activity.showBuyDialog();
			}
			break;
		case 2131362555: // share_wechatmoments
			// The last argument picks the target: 0 for the moments case and 1 for the chat case,
			// matching the case labels.
			WeChatShareUtil.shareSingleToWeChat(activity.context, activity.detailEntity, 0);
			break;
		case 2131362556: // share_wechat
			WeChatShareUtil.shareSingleToWeChat(activity.context, activity.detailEntity, 1);
			break;
		case 2131362557: // share_sinaweibo
			activity.shareToWeibo();
			break;
		}
	}

	/** Sends the typed comment on the item and shows it on top of the list at once. */
	private void sendComment() {
		// Unlike the like action, this method does not check the login itself, and it uses the
		// stored login's name, icon and uid as they are.
		LoginStore login = LoginStore.getInstance(activity.context);
		String body = activity.commentInput.getText().toString();
		if (body.equals("")) {
			ScreenUtils.showToast(activity.context, "请输入回复内容");
			return;
		}
		CommentsEntity comment = new CommentsEntity();
		comment.setBody(body);
		comment.setIcon(new PublisherImageEntity(login.getImgUrl(), 200, 200));
		comment.setName(login.getName());
		comment.setTime(System.currentTimeMillis());
		comment.setUserId(String.valueOf(login.getUid()));
		// The new comment goes first so it appears on top. The empty-comments view is hidden
		// because the list now holds at least one entry.
		activity.commentAdapter.getEntities().add(0, comment);
		activity.commentAdapter.notifyDataSetChanged();
		activity.emptyCommentsView.setVisibility(View.GONE);
		new CommentRequestTask(activity.context, CommentRequestTask.buildAddItemRequest(Integer.parseInt(activity.itemId), body)).start();
		activity.commentInput.setText(null);
		// INVISIBLE hides the input bar but keeps its layout space.
		activity.commentInputLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * Topic screen actions are back, the share dialog and its three targets. The WeChat calls pass
	 * the loaded detail, items, topicId and imageUri, with 0 for the friend circle and 1 for a
	 * chat.
	 */
	private void onTopicClick(View v) {
		switch (v.getId()) {
		case R.id.free_item_detail_title_back_image:
			listActivity.finish();
			break;
		case R.id.free_item_detail_title_share_image:
			listActivity.showShareDialog();
			break;
		case R.id.dialog_share_friendcircle:
			WeChatShareUtil.shareFreeTermToWeChat(listActivity.context, listActivity.detail, listActivity.items, listActivity.topicId, listActivity.imageUri, 0);
			break;
		case R.id.dialog_share_wechat:
			WeChatShareUtil.shareFreeTermToWeChat(listActivity.context, listActivity.detail, listActivity.items, listActivity.topicId, listActivity.imageUri, 1);
			break;
		case R.id.dialog_share_weibo:
			listActivity.shareToWeibo();
			break;
		}
	}
}
