/*
 * Opens SingleDetailActivity for a tapped search result, passing its id and url from the result
 * adapter. Before starting, it records an itbuy event with both analytics calls.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.umeng.analytics.MobclickAgent;
import com.device.collect.StatisticsUtil;

class PuzzleSearchDetailItemClickListener implements OnItemClickListener {
	final PuzzleSearchDetailActivity activity;
	PuzzleSearchDetailItemClickListener(PuzzleSearchDetailActivity me) {
		activity = me;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String tmpID = activity.resultAdapter.getItems().get(position).getId();
		activity.searchIntent = new Intent(activity.context, SingleDetailActivity.class);
		activity.searchIntent.putExtra("iid", tmpID);
		activity.searchIntent.putExtra("uri", activity.resultAdapter.getItems().get(position).getUrl());
		// The event label joins 7, the category id and the item id with underscores, e.g. catId 3
		// and id "abc" give "7_3_abc".
		MobclickAgent.onEvent(activity.context, "itbuy", "7_" + activity.catId + "_"+ tmpID);
		StatisticsUtil.onEvent(activity.context, "itbuy", "7_" + activity.catId + "_"+ tmpID);
		activity.startActivity(activity.searchIntent);
	}
	
}
