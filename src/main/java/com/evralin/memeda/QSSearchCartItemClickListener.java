/*
 * Handles a tap on a category suggestion in QSSearchActivity, sent as sign 1 with its id and
 * value. With fromMore set the pick is returned as result code 3; otherwise QSSearchDetailActivity
 * opens. Then the value is saved to history, logged, and the activity finishes.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.evralin.memeda.entity.grouplist.QSSearchSuggestBrandEntity;
import com.umeng.analytics.MobclickAgent;
import com.device.collect.StatisticsUtil;

class QSSearchCartItemClickListener implements OnItemClickListener {
	final QSSearchActivity activity;
	QSSearchCartItemClickListener(QSSearchActivity me) {
		activity = me;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		int tmpID = activity.categoryList.get(position).getId();
		String tmpValue = activity.categoryList.get(position).getValue();
		if (activity.fromMore) {
			activity.intent = new Intent();
			activity.intent.putExtra("sign", 1);
			activity.intent.putExtra("id", tmpID);
			activity.intent.putExtra("name", tmpValue);
			// The result intent has no target component; it carries only sign, id and name back to
			// the starting activity.
			activity.setResult(3, activity.intent);
		} else {
			activity.intent = new Intent(activity.context, QSSearchDetailActivity.class);
			activity.intent.putExtra("sign", 1);
			activity.intent.putExtra("id", tmpID);
			activity.intent.putExtra("name", tmpValue);
			activity.startActivity(activity.intent);
		}
		// Unlike the brand and color listeners, this one saves history on both paths, including
		// the fromMore result path.
		activity.searchHistory.saveHistory(tmpValue);
		MobclickAgent.onEvent(activity.context, "search", "R_cartName:" + tmpValue);
		StatisticsUtil.onEvent(activity.context, "search", "R_cartName:" + tmpValue);
		activity.finish();
	}
	
}
