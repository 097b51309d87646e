/*
 * Opens SingleDetailActivity for one item on a brand page after logging an "itbuy" event to both
 * analytics services. Each listener carries its own item id and image URL, so one is made per
 * item.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

import com.device.collect.StatisticsUtil;
import com.umeng.analytics.MobclickAgent;

class ItemBuyClickListener implements View.OnClickListener {
	
	final BrandDetailActivity activity;
	private final String itemId, imageUrl;
	
	ItemBuyClickListener(BrandDetailActivity activity, String itemId, String imageUrl){
		this.activity = activity;
		this.itemId = itemId;
		this.imageUrl = imageUrl;
	}

	@Override
	public void onClick(View v) {
		activity.intent = new Intent(activity.context, SingleDetailActivity.class);
		activity.intent.putExtra("iid", itemId);
		activity.intent.putExtra("uri", imageUrl);
		// The label is "6_" plus brand id and item id, e.g. brand 12 and item 345 give "6_12_345".
		MobclickAgent.onEvent(activity.context, "itbuy", "6_" + activity.brandId + "_" + itemId);
		StatisticsUtil.onEvent(activity.context, "itbuy", "6_" + activity.brandId + "_" + itemId);
		activity.startActivity(activity.intent);
	}
}
