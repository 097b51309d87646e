/*
 * Opens the detail screen for a related item tapped in the list, passing its type, id and first
 * image URL. It also logs an "itbuy" event to two analytics services with the value "1_", the set
 * id and the item id joined by underscores.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.entity.grouplist.GroupSetsImageEntity;
import com.evralin.memeda.entity.grouplist.SingleItemEntity;
import com.device.collect.StatisticsUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * @remark listView的子项监听 进入单品详情页面
 */
class SingleItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final DPDetailActivity activity;

	SingleItemClickListener(DPDetailActivity dpdetailactivity) {
		this.activity = dpdetailactivity;
	}

	public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
		// The adapter position is used directly as an index into activity.relatedItems.
		String itemId = activity.relatedItems.get(position).getItemId();
		activity.intent = new Intent(activity, SingleDetailActivity.class);
		activity.intent.putExtra("item_type", activity.relatedItems.get(position).getType());
		activity.intent.putExtra("iid", itemId);
		// Needs at least one image; an empty images list throws before the screen opens.
		activity.intent.putExtra("uri", activity.relatedItems.get(position).getImages().get(0).getUrl());
		// For example, setId "12" and itemId "34" give "1_12_34", the same string built in the
		// next line.
		MobclickAgent.onEvent(activity.context, "itbuy", "1_" + activity.setId + "_" + itemId);
		StatisticsUtil.onEvent(activity.context, "itbuy", (new StringBuilder("1_")).append(activity.setId).append("_").append(itemId).toString());
		activity.startActivity(activity.intent);
	}
}
