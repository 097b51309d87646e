/*
 * Dispatches every click on the item detail screen by view id, reading and writing the detail
 * activity's public fields directly. The favorite icon toggles hasLiked and sends an add or delete
 * request, or opens login for a signed-out user. Other buttons open the recommendation, buy or
 * jigsaw screens and log analytics events. Thumbnail taps pick an entry from the activity's
 * collection and copy its id, rule, category and image into the activity and selectedRecommend,
 * then pass the tapped view to selectThumbnail. Fields read here, such as collection and
 * detailEntity, must already be filled.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.util.RequestTask;
import com.evralin.memeda.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class ZDItemDetailClickListener implements View.OnClickListener {

    final ZDItemDetailActivity activity;

    public ZDItemDetailClickListener(ZDItemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The icon and hasLiked flip immediately and the add or delete request starts without
            // waiting for its result; itemId must parse as an int or parseInt throws.
            case R.id.iv_item_detail_info_favorite:
                if (com.evralin.memeda.util.LoginStore.getInstance(activity.context)
                        .isLogin()) {
                    // Only 0 counts as not liked; any other value takes the else branch and is set
                    // back to 0.
                    if (activity.hasLiked == 0) {
                        activity.hasLiked = 1;
                        activity.favoriteIcon.setImageResource(R.drawable.selector_btn_item_collected);
                        String param = RequestTask.buildItemAdd(Integer
                                .parseInt(activity.itemId));
                        RequestTask request = new RequestTask(activity.context,
                                param);
                        // start() launches the request; no result from it is read back in this
                        // listener.
                        request.start();
                    } else {
                        activity.hasLiked = 0;
                        activity.favoriteIcon
                                .setImageResource(R.drawable.selector_btn_item_collect);
                        String param = RequestTask.buildItemDelete(Integer
                                .parseInt(activity.itemId));
                        RequestTask request = new RequestTask(activity.context,
                                param);
                        request.start();
                    }
                } else {
                    // Signed-out users are sent to LoginActivity with a slide transition, and
                    // hasLiked and the icon are left unchanged.
                    activity.detailIntent = new Intent(activity.context,
                            LoginActivity.class);
                    activity.startActivity(activity.detailIntent);
                    activity.overridePendingTransition(
                            R.anim.slide_left_in,
                            R.anim.slide_right_out);
                }
                break;
            // This button opens ZDRecommendActivity, passing the current category name and id, the
            // collection's rule id, and itemIndex as ContainerId.
            case R.id.iv_item_detail_share:
                activity.detailIntent = new Intent(activity.context,
                        ZDRecommendActivity.class);
                activity.detailIntent.putExtra("pCName", activity.parentCategoryName);
                activity.detailIntent.putExtra("cat", activity.parentCategoryId);
                activity.detailIntent.putExtra("ruleId",
                        activity.collection.getRuleId());
                activity.detailIntent.putExtra("ContainerId", activity.itemIndex);
                activity.context.startActivity(activity.detailIntent);
                break;
            // Opens GoBuyActivity on the detail entity's buy url, then logs the item id through
            // MobclickAgent and StatisticsUtil; detailEntity must be loaded before this tap.
            case R.id.tv_item_detail_purchase:
                activity.detailIntent = new Intent(activity.context,
                        GoBuyActivity.class);
                activity.detailIntent.putExtra("url",
                        activity.detailEntity.getbUrl());
                activity.startActivity(activity.detailIntent);
                // paramMap is replaced on every tap, so each event carries only the current
                // itemId.
                activity.paramMap = new HashMap<String, String>();
                activity.paramMap.put("itemId", activity.itemId);
                // 友盟统计
                MobclickAgent
                        .onEvent(activity.context,
                                "",
                                activity.paramMap);
                StatisticsUtil.onEvent(activity.context,
                        "", "", activity.paramMap);
                break;
            // Finishes stacked activities from the top index down to 1 and never touches index 0;
            // with four entries it finishes indexes 3, 2 and 1. It then stores needJump and
            // jumpItemId on BaseApplication and logs the same event as the buy button, starting no
            // activity itself.
            case R.id.tv_item_detail_cart:
                // 清空上一个
                for (int i = BaseApplication.activityStack.size() - 1; i > 0; i--) {
                    BaseApplication.getInstance().finishActivity(i);
                }
                BaseApplication.needJump = true;
                BaseApplication.jumpItemId = activity.itemId;
                activity.paramMap = new HashMap<String, String>();
                activity.paramMap.put("itemId", activity.itemId);
                // 友盟统计
                MobclickAgent
                        .onEvent(activity.context,
                                "",
                                activity.paramMap);
                StatisticsUtil.onEvent(activity.context,
                        "", "", activity.paramMap);
                break;
            // Opens GoJigsawActivity with the collection and its rule id; the comment_action2 case
            // below does exactly the same.
            case R.id.tv_item_detail_collect:
                activity.detailIntent = new Intent(activity.context,
                        GoJigsawActivity.class);
                activity.detailIntent.putExtra("ruleId",
                        activity.collection.getRuleId());
                activity.detailIntent.putExtra("entity",
                        activity.collection);
                activity.context.startActivity(activity.detailIntent);
                break;
            case R.id.tv_item_detail_comment_action2:
                activity.detailIntent = new Intent(activity.context,
                        GoJigsawActivity.class);
                activity.detailIntent.putExtra("ruleId",
                        activity.collection.getRuleId());
                activity.detailIntent.putExtra("entity",
                        activity.collection);
                activity.context.startActivity(activity.detailIntent);
                break;
            // Thumbnail taps map a view to a list position that depends on itemType. With itemType
            // 0, thumbnails one to four map to items 0 to 3, and the large image and fifth
            // thumbnail do nothing. Otherwise the large image maps to item 0 and thumbnails one to
            // five to items 1 to 5. itemIndex is always the position plus one: itemType 1 and
            // thumbnail three give item 3 and itemIndex 4.
            case R.id.iv_item_multi_large:
                if (activity.itemType != 0) {
                    // itemId is assigned before checkItemId runs, so it keeps the new value even
                    // when the check fails and the remaining updates are skipped.
                    activity.itemId = activity.collection.getItems().get(0)
                            .getItemId();
                    if (ScreenUtils.checkItemId(activity.itemId)) {
                        // ruleId, itemIndex and selectedRecommend set here feed ZDItemListLoader:
                        // ruleId and itemIndex go into the recommendation request, and
                        // selectedRecommend becomes the first row of page 1.
                        activity.ruleId = activity.collection.getRuleId();
                        activity.itemIndex = 1;
                        activity.parentCategoryName = activity.collection.getItems().get(0)
                                .getpCName();
                        activity.parentCategoryId = activity.collection.getItems().get(0)
                                .getpCID();
                        // selectedRecommend is changed in place, not replaced, so the activity
                        // must already hold an instance.
                        activity.selectedRecommend.setUrl(activity.collection
                                .getItems().get(0).getUrl());
                        activity.selectedRecommend
                                .setId(Integer.parseInt(activity.collection
                                        .getItems().get(0).getItemId()));
                        activity.selectThumbnail(activity.mainImage);
                    }
                }
                break;
            // Needs at least six items in the collection, since get(5) throws otherwise.
            case R.id.iv_item_thumbnail_five:
                if (activity.itemType != 0) {
                    activity.itemId = activity.collection.getItems().get(5)
                            .getItemId();
                    if (ScreenUtils.checkItemId(activity.itemId)) {
                        activity.ruleId = activity.collection.getRuleId();
                        activity.itemIndex = 6;
                        activity.parentCategoryName = activity.collection.getItems().get(5)
                                .getpCName();
                        activity.parentCategoryId = activity.collection.getItems().get(5)
                                .getpCID();
                        activity.selectedRecommend.setUrl(activity.collection
                                .getItems().get(5).getUrl());
                        activity.selectedRecommend
                                .setId(Integer.parseInt(activity.collection
                                        .getItems().get(5).getItemId()));
                        activity.selectThumbnail(activity.thumbFive);
                    }
                }
                break;
            case R.id.iv_item_thumbnail_one:
                // Both branches pass thumbOne to selectThumbnail even though they pick different
                // items.
                if (activity.itemType == 0) {
                    activity.itemId = activity.collection.getItems().get(0).getItemId();
                    if (ScreenUtils.checkItemId(activity.itemId)) {
                        activity.ruleId = activity.collection.getRuleId();
                        activity.itemIndex = 1;
                        activity.parentCategoryName = activity.collection.getItems().get(0).getpCName();
                        activity.parentCategoryId = activity.collection.getItems().get(0).getpCID();
                        activity.selectedRecommend.setUrl(activity.collection.getItems()
                                .get(0).getUrl());
                        activity.selectedRecommend.setId(Integer.parseInt(activity.collection
                                .getItems().get(0).getItemId()));
                        activity.selectThumbnail(activity.thumbOne);
                    }
                } else {
                    // With a non-zero itemType, every thumbnail maps one place further along,
                    // because item 0 belongs to the large image in that mode.
                    activity.itemId = activity.collection.getItems().get(1).getItemId();
                    if (ScreenUtils.checkItemId(activity.itemId)) {
                        activity.ruleId = activity.collection.getRuleId();
                        activity.itemIndex = 2;
                        activity.parentCategoryName = activity.collection.getItems().get(1).getpCName();
                        activity.parentCategoryId = activity.collection.getItems().get(1).getpCID();
                        activity.selectedRecommend.setUrl(activity.collection.getItems()
                                .get(1).getUrl());
                        activity.selectedRecommend.setId(Integer.parseInt(activity.collection
                                .getItems().get(1).getItemId()));
                        activity.selectThumbnail(activity.thumbOne);
                    }
                }
                break;
            case R.id.iv_item_thumbnail_two:
                if (activity.itemType == 0) {
                    activity.itemId = activity.collection.getItems().get(1).getItemId();
                    if (ScreenUtils.checkItemId(activity.itemId)) {
                        activity.ruleId = activity.collection.getRuleId();
                        activity.itemIndex = 2;
                        activity.parentCategoryName = activity.collection.getItems().get(1).getpCName();
                        activity.parentCategoryId = activity.collection.getItems().get(1).getpCID();
                        activity.selectedRecommend.setUrl(activity.collection.getItems()
                                .get(1).getUrl());
                        activity.selectedRecommend.setId(Integer.parseInt(activity.collection
                                .getItems().get(1).getItemId()));
                        activity.selectThumbnail(activity.thumbTwo);
                    }
                } else {
                    activity.itemId = activity.collection.getItems().get(2).getItemId();
                    if (ScreenUtils.checkItemId(activity.itemId)) {
                        activity.ruleId = activity.collection.getRuleId();
                        activity.itemIndex = 3;
                        activity.parentCategoryName = activity.collection.getItems().get(2).getpCName();
                        activity.parentCategoryId = activity.collection.getItems().get(2).getpCID();
                        activity.selectedRecommend.setUrl(activity.collection.getItems()
                                .get(2).getUrl());
                        activity.selectedRecommend.setId(Integer.parseInt(activity.collection
                                .getItems().get(2).getItemId()));
                        activity.selectThumbnail(activity.thumbTwo);
                    }
                }
                break;
            case R.id.iv_item_thumbnail_three:
                if (activity.itemType == 0) {
                    activity.itemId = activity.collection.getItems().get(2)
                            .getItemId();
                    if (ScreenUtils.checkItemId(activity.itemId)) {
                        activity.ruleId = activity.collection.getRuleId();
                        activity.itemIndex = 3;
                        activity.parentCategoryName = activity.collection.getItems().get(2)
                                .getpCName();
                        activity.parentCategoryId = activity.collection.getItems().get(2)
                                .getpCID();
                        activity.selectedRecommend.setUrl(activity.collection
                                .getItems().get(2).getUrl());
                        activity.selectedRecommend
                                .setId(Integer.parseInt(activity.collection
                                        .getItems().get(2).getItemId()));
                        activity.selectThumbnail(activity.thumbThree);
                    }
                } else {
                    activity.itemId = activity.collection.getItems().get(3)
                            .getItemId();
                    if (ScreenUtils.checkItemId(activity.itemId)) {
                        activity.ruleId = activity.collection.getRuleId();
                        activity.itemIndex = 4;
                        activity.parentCategoryName = activity.collection.getItems().get(3)
                                .getpCName();
                        activity.parentCategoryId = activity.collection.getItems().get(3)
                                .getpCID();
                        activity.selectedRecommend.setUrl(activity.collection
                                .getItems().get(3).getUrl());
                        activity.selectedRecommend
                                .setId(Integer.parseInt(activity.collection
                                        .getItems().get(3).getItemId()));
                        activity.selectThumbnail(activity.thumbThree);
                    }
                }
                break;
            case R.id.iv_item_thumbnail_four:
                if (activity.itemType == 0) {
                    activity.itemId = activity.collection.getItems().get(3)
                            .getItemId();
                    if (ScreenUtils.checkItemId(activity.itemId)) {
                        activity.ruleId = activity.collection.getRuleId();
                        activity.itemIndex = 4;
                        activity.parentCategoryName = activity.collection.getItems().get(3)
                                .getpCName();
                        activity.parentCategoryId = activity.collection.getItems().get(3)
                                .getpCID();
                        activity.selectedRecommend.setUrl(activity.collection
                                .getItems().get(3).getUrl());
                        activity.selectedRecommend
                                .setId(Integer.parseInt(activity.collection
                                        .getItems().get(3).getItemId()));
                        activity.selectThumbnail(activity.thumbFour);
                    }
                } else {
                    activity.itemId = activity.collection.getItems().get(4)
                            .getItemId();
                    if (ScreenUtils.checkItemId(activity.itemId)) {
                        activity.ruleId = activity.collection.getRuleId();
                        activity.itemIndex = 5;
                        activity.parentCategoryName = activity.collection.getItems().get(4)
                                .getpCName();
                        activity.parentCategoryId = activity.collection.getItems().get(4)
                                .getpCID();
                        activity.selectedRecommend.setUrl(activity.collection
                                .getItems().get(4).getUrl());
                        activity.selectedRecommend
                                .setId(Integer.parseInt(activity.collection
                                        .getItems().get(4).getItemId()));
                        activity.selectThumbnail(activity.thumbFour);
                    }
                }
                break;
            case R.id.tv_item_detail_hint:
                // Restarts fadeAnim on the hint text on each tap.
                activity.hintText.startAnimation(activity.fadeAnim);
                break;
            case R.id.iv_item_detail_prev:
                // Closes the screen with no enter animation and the platform fade-out for the
                // leaving screen.
                activity.finish();
                activity.overridePendingTransition(0, android.R.anim.fade_out);
                break;
            default:
                break;
        }
    }
}
