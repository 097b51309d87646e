/*
 * Handles a tap on a search history row and sends that keyword as sign 3. With fromMore set it
 * goes back as result code 3. Otherwise the keyword is saved to history again and
 * QSSearchDetailActivity opens. In both cases it is logged and the activity finishes.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.umeng.analytics.MobclickAgent;
import com.device.collect.StatisticsUtil;

class QSSearchKeywordItemClickListener implements OnItemClickListener {
	final QSSearchActivity activity;
	QSSearchKeywordItemClickListener(QSSearchActivity me) {
		activity = me;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (activity.fromMore) {
			activity.intent = new Intent();
			activity.intent.putExtra("sign", 3);
			// position indexes historyItems directly, so that list must be the one backing the
			// tapped rows.
			activity.intent.putExtra("name", activity.historyItems.get(position));
			activity.setResult(3, activity.intent);
		} else {
			activity.intent = new Intent(activity.context, QSSearchDetailActivity.class);
			activity.intent.putExtra("sign", 3);
			activity.intent.putExtra("name", activity.historyItems.get(position));
			activity.searchHistory.saveHistory(activity.historyItems.get(position));
			activity.startActivity(activity.intent);
		}
		// History picks are logged with the icon_kw: prefix, while typed searches use R_kw:.
		MobclickAgent.onEvent(activity.context, "search", "icon_kw:" + activity.historyItems.get(position));
		StatisticsUtil.onEvent(activity.context, "search", "icon_kw:" + activity.historyItems.get(position));
		activity.finish();
	}
	
}
