/*
 * Handles a tap on a brand suggestion in QSSearchActivity. With fromMore set it hands the brand
 * back as a result with code 3. Otherwise it opens QSSearchDetailActivity and saves the brand to
 * history. In both cases it logs a search event and finishes the activity.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.evralin.memeda.entity.grouplist.QSSearchSuggestBrandEntity;
import com.umeng.analytics.MobclickAgent;
import com.device.collect.StatisticsUtil;

class QSSearchBrandItemClickListener implements OnItemClickListener {
	final QSSearchActivity activity;
	QSSearchBrandItemClickListener(QSSearchActivity me) {
		activity = me;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		int tmpID = activity.brandList.get(position).getId();
		String tmpValue = activity.brandList.get(position).getValue();
		// Both branches send sign 2 with the brand id and value, which lets the receiver tell a
		// brand pick apart from the other signs.
		if (activity.fromMore) {
			activity.intent = new Intent();
			activity.intent.putExtra("sign", 2);
			activity.intent.putExtra("id", tmpID);
			activity.intent.putExtra("name", tmpValue);
			// The result intent has no target; on this path the brand is not saved to history.
			activity.setResult(3, activity.intent);
			
		} else {
			activity.intent = new Intent(activity.context, QSSearchDetailActivity.class);
			activity.intent.putExtra("sign", 2);
			activity.intent.putExtra("id", tmpID);
			activity.intent.putExtra("name", tmpValue);
			activity.searchHistory.saveHistory((activity.brandList.get(position).getValue()));
			activity.startActivity(activity.intent);
		}
		MobclickAgent.onEvent(activity.context, "search", "R_brandName:" + tmpValue);
		StatisticsUtil.onEvent(activity.context, "search", "R_brandName:" + tmpValue);
		// finish runs after setResult, so the starting activity receives the intent with result
		// code 3.
		activity.finish();
	}
	
}
