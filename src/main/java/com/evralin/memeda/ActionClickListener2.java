/*
 * Handles every click on the set detail screen by view id, reading and writing fields of the
 * DPDetailActivity it holds. Comment, like and follow actions first check LoginStore and open the
 * login screen when no user is logged in. Like, follow and comment changes update the screen at
 * once, then start a background request task without waiting for its result. Navigation branches
 * reuse the activity's shared intent field to open other screens. Share branches hand off to
 * WeChatShareUtil or the activity and log the same event to two analytics services.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.entity.grouplist.CommentsEntity;
import com.evralin.memeda.entity.grouplist.PublisherImageEntity;
import com.evralin.memeda.util.CommentRequestTask;
import com.evralin.memeda.util.FollowRequestTask;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.RequestTask;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.util.WeChatShareUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * @remark 点击事件
 */
class ActionClickListener2 implements android.view.View.OnClickListener {

	/**
	 * Shared owner screen; this listener keeps no state of its own, so all toggles live in the
	 * activity's fields.
	 */
	final DPDetailActivity activity;

	ActionClickListener2(DPDetailActivity dpdetailactivity) {
		this.activity = dpdetailactivity;
	}

	@Override
	public void onClick(View view) {
		// Filled only by the send branch; every other branch leaves it null.
		CommentsEntity commentsEntity = null;
		switch (view.getId()) {
		case R.id.iv_dp_detail_back:
			activity.finish();
			break;
		case R.id.iv_dp_detail_like:
		case R.id.tv_dp_detail_tag_text:
			if (LoginStore.getInstance(activity.context).isLogin()) {
				activity.showCommentInput();
				// Setting commentMode 1 returns the send button to plain comments after an earlier
				// @-reply.
				activity.commentMode = 1;
			} else {
				ScreenUtils.showLogin(this.activity.context);
			}
			break;
		// Same as the like button, except nothing opens until detailEntity has loaded.
		case R.id.iv_dp_detail_collect:
			if (LoginStore.getInstance(activity.context).isLogin()) {
				if (activity.detailEntity != null) {
					activity.showCommentInput();
					activity.commentMode = 1;
				}
			} else {
				ScreenUtils.showLogin(activity.context);
			}
			break;
		case R.id.tv_dp_detail_comment_count: {
			// 查看更多评论
			activity.intent = new Intent(activity.context, DPCommentActivity.class);
			activity.intent.putExtra("setId", activity.setId);
			activity.intent.putExtra("sign", 0);
			activity.startActivity(activity.intent);
		}
			break;
		case R.id.iv_dp_detail_avatar:
			if (activity.detailEntity != null) {
				// Requires detailEntity because the shown count is computed from its getLike()
				// value.
				if (LoginStore.getInstance(activity.context).isLogin()) {
					// likeState is the liked flag: 0 means not liked, 1 means liked. Each click
					// toggles it.
					if (0 == activity.likeState) {
						activity.likeState = 1;
						activity.likeButton.setImageResource(R.drawable.favor_button_bg_hi);
						// setId must parse as an int, or Integer.parseInt throws before the
						// request starts; the icon has already switched by then.
						String s = RequestTask.buildSetAdd(Integer.parseInt(activity.setId));
						(new RequestTask(this.activity.context, s)).start();
						// The shown count is always derived from the original getLike(). With
						// serverLikeState 1 and like 10, unliking shows 9 and liking again shows 10.
						// Otherwise liking shows 11 and unliking shows 10. Repeated taps never
						// drift.
						if (1 == activity.serverLikeState) {
							activity.likeCount = activity.detailEntity.getLike();
							activity.likeCountText.setText(new StringBuilder(String.valueOf(activity.likeCount)).toString());
						} else {
							activity.likeCount = 1 + activity.detailEntity.getLike().intValue();
							activity.likeCountText.setText(new StringBuilder(String.valueOf(activity.likeCount)).toString());
						}
					} else {
						activity.likeState = 0;
						activity.likeButton.setImageResource(R.drawable.favor_button_bg_normal);
						String s1 = RequestTask.buildSetDelete(Integer.parseInt(activity.setId));
						(new RequestTask(this.activity.context, s1)).start();
						if (1 == activity.serverLikeState) {
							activity.likeCount = -1 + activity.detailEntity.getLike().intValue();
							activity.likeCountText.setText(new StringBuilder(String.valueOf(activity.likeCount)).toString());
						} else {
							activity.likeCount = activity.detailEntity.getLike();
							activity.likeCountText.setText(new StringBuilder(String.valueOf(activity.likeCount)).toString());
						}
					}
				} else {
					ScreenUtils.showLogin(this.activity.context);
				}
			}
			break;
		case R.id.iv_dp_detail_image: {
			// 放大图片
			if (activity.detailEntity != null) {
				activity.intent = new Intent(activity.context, BigImageViewActivity.class);
				// Uses the URL of the detail's own image, so getImage() must be non-null once
				// detailEntity is loaded.
				activity.intent.putExtra("url", activity.detailEntity.getImage().getUrl());
				activity.startActivity(this.activity.intent);
			}
		}
			break;
		case R.id.iv_dp_detail_cart: {
			activity.intent = new Intent(this.activity.context, DPLikeUserActivity.class);
			activity.intent.putExtra("setId", activity.setId);
			// Passes the count currently shown, including any local like toggle.
			activity.intent.putExtra("likeCount", activity.likeCount);
			activity.intent.putExtra("sign", 0);
			activity.startActivity(this.activity.intent);
		}
			break;
		case R.id.iv_dp_detail_fav: {
			// Exits the whole switch, not only this block.
			if (activity.detailEntity == null)
				break;
			activity.intent = new Intent(this.activity.context, UserDataActivity.class);
			activity.intent.putExtra("uid", activity.detailEntity.getPublisher().getId());
			activity.startActivity(this.activity.intent);
		}
			break;
		case R.id.tv_share_weibo:
			activity.shareToWeibo();
			break;
		case R.id.tv_share_qq:
			// The last argument selects the share target: 0 here, 1 in the next case; both log
			// their own event name with the same eventParams.
			WeChatShareUtil.shareDetailToWeChat(activity.context, this.activity.detailEntity, activity.setId, 0);
			MobclickAgent.onEvent(activity.context, "coll_sharewechat_tl", activity.eventParams);
			StatisticsUtil.onEvent(activity.context, "ub", "coll_sharewechat_tl", activity.eventParams);
			break;
		case R.id.tv_share_weixin:
			WeChatShareUtil.shareDetailToWeChat(activity.context, this.activity.detailEntity, activity.setId, 1);
			MobclickAgent.onEvent(activity.context, "coll_sharewechat_frd", activity.eventParams);
			StatisticsUtil.onEvent(activity.context, "ub", "coll_sharewechat_frd", activity.eventParams);
			break;
		case R.id.iv_dp_detail_share:
			if (activity.detailEntity != null) {
				activity.showShareDialog();
			}
			break;
		case R.id.tv_comment_zizi_send:
			// Sender name, avatar and uid are read from LoginStore at send time so the local
			// comment row can be built without a server reply.
			activity.commentText = activity.commentInput.getText().toString();
			activity.loginUserAvatarUrl = LoginStore.getInstance(this.activity.context).getImgUrl();
			activity.loginUserName = LoginStore.getInstance(this.activity.context).getName();
			activity.loginUserId = (String.valueOf(LoginStore.getInstance(this.activity.context).getUid()));// 获取发送账号的相关信息
			// Only an exactly empty string is rejected; text made only of spaces is sent.
			if (activity.commentText.equals(""))
				ScreenUtils.showToast(activity.context, "请输入回复内容");
			else {
				// commentMode 1 is a plain comment. Any other value is an @-reply, and replyUserId
				// must then parse as an int.
				if (activity.commentMode == 1) {
					activity.commentRequestUrl = CommentRequestTask.buildAddCommentRequest(Integer.parseInt(activity.setId), activity.commentText);// 请求添加评论
					commentsEntity = new CommentsEntity();// 初始化发送评论内容
					commentsEntity.setBody(activity.commentText);
				} else {
					activity.commentRequestUrl = CommentRequestTask.buildAtCommentRequest(Integer.parseInt(activity.setId), Integer.parseInt(this.activity.replyUserId), activity.commentText);// @某人评论
					commentsEntity = new CommentsEntity();
					commentsEntity.setBody("@\"" + activity.replyUserName + "\"" + activity.commentText);
				}
				// Avatar is wrapped as a 200 by 200 image entity.
				commentsEntity.setIcon(new PublisherImageEntity(activity.loginUserAvatarUrl, 200, 200));// 初始化发送评论用户的头像
				commentsEntity.setName(activity.loginUserName);// 初始化发送评论用户的用户名
				commentsEntity.setTime(System.currentTimeMillis());// 初始化发送评论的时间
				commentsEntity.setUserId(activity.loginUserId);// 初始化发送评论的用户id
				// The new comment is shown before the request is sent, and nothing here removes it
				// if the request fails.
				activity.commentAdapter.getEntities().add(0, commentsEntity);// 刷新前端显示
				activity.commentAdapter.notifyDataSetChanged();
				activity.commentList.setSelection(0);// 滚动到顶部
				activity.commentTotal = 1 + activity.commentTotal;// 评论总数+1
				activity.commentTotalText.setText((new StringBuilder(String.valueOf(activity.commentTotal))).toString());// 发送成功刷新显示评论数
				if (activity.commentAdapter.getEntities().size() > 0) {
					activity.emptyCommentsText.setVisibility(View.GONE);
				}
				// Removing index 5 trims the preview back to five rows: five shown plus the new
				// one gives six, and the oldest of those is dropped.
				if (activity.commentAdapter.getEntities().size() > 5) {
					activity.commentAdapter.getEntities().remove(5);
				}
				// This only ever shows moreCommentsText and never hides it.
				if (activity.commentTotal > 6) {
					if (activity.moreCommentsText.getVisibility() == View.GONE) {
						activity.moreCommentsText.setVisibility(View.VISIBLE);
					}
				}

				// The request URL was stored on the activity above, so it matches the comment just
				// added.
				new CommentRequestTask(activity.context, activity.commentRequestUrl).start();// 向后台发送请求
				if (activity.inputMethodManager != null) {
					activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
				// The input is hidden and cleared only while it is visible.
				if (activity.commentInputLayout.getVisibility() == View.VISIBLE) {
					activity.commentInputLayout.setVisibility(View.INVISIBLE);
					activity.commentInput.setText(null);
				}
			}
			break;
		case R.id.tv_dp_detail_title:
			if (LoginStore.getInstance(activity.context).isLogin()) {
				if (activity.detailEntity == null)
					break;
				// The publisher id must parse as an int for the follow request to be built.
				String temp = activity.detailEntity.getPublisher().getId();
				int id = Integer.parseInt(temp);
				// followState is the follow flag: 0 means not following, 1 means following.
				if (0 == activity.followState) {
					activity.followState = 1;
					activity.followText.setText("已关注");
					String requestUrl = FollowRequestTask.buildAddFollow(id); // 关注
					new FollowRequestTask(activity.context, requestUrl).start();
				} else {
					// The bold span covers index 0 to 1, which is only the "+" character.
					SpannableString followStr = new SpannableString("+ 关注");
					followStr.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					activity.followState = 0;
					activity.followText.setGravity(Gravity.CENTER);
					activity.followText.setText(followStr);
					String requestUrl = FollowRequestTask.buildRemoveFollow(id);// 取消关注
					new FollowRequestTask(activity.context, requestUrl).start();
				}
			} else {
				ScreenUtils.showLogin(activity.context);
			}
			break;
		}
	}

}
