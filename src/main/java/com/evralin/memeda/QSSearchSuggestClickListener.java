/*
 * Turns a tapped vendor suggestion into its id and name. It either returns them to the caller or
 * opens QSSearchDetailActivity with them, tagged with sign 4. When fromMore is set the data goes
 * back with result code 3 and history is left alone; otherwise the name is saved to search history
 * first. Both paths log the vendor name and close the search screen.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.device.collect.StatisticsUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * Handles taps on vendor suggestion rows. The tapped position indexes activity.vendorList
 * directly, so that list must be in the same order as the adapter it came from.
 */
class QSSearchSuggestClickListener implements AdapterView.OnItemClickListener {
	final QSSearchActivity activity;
	
	QSSearchSuggestClickListener (QSSearchActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
		int id = activity.vendorList.get(position).getId();
		String name = activity.vendorList.get(position).getValue();
		if (activity.fromMore) {
			activity.intent = new Intent();
			activity.intent.putExtra("sign", 4);
			activity.intent.putExtra("id", id);
			activity.intent.putExtra("name", name);
			activity.setResult(3, activity.intent);
		} else {
			activity.intent = new Intent(activity.context, QSSearchDetailActivity.class);
			activity.intent.putExtra("sign", 4);
			activity.intent.putExtra("id", id);
			activity.intent.putExtra("name", name);
			activity.searchHistory.saveHistory(name);
			activity.startActivity(activity.intent);
		}

		MobclickAgent.onEvent(activity.context, "search", "R_VendorName:" + name);
		StatisticsUtil.onEvent(activity.context, "search", "R_VendorName:" + name);

		activity.finish();
		
	}
}
