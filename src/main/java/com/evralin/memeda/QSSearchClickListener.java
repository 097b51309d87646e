/*
 * Dispatches QSSearchActivity's clicks by view id. The four actions are a product search with the
 * keyword, a user search with the keyword, closing the screen, and clearing the search history.
 * Both searches do nothing while keyword is empty.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.umeng.analytics.MobclickAgent;
import com.device.collect.StatisticsUtil;

class QSSearchClickListener implements OnClickListener {
	final QSSearchActivity activity;
	QSSearchClickListener(QSSearchActivity me) {
		activity = me;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case 2131362378:
			if (activity.keyword.length() > 0) {
				// With fromMore the keyword goes back as sign 3 and result code 3 without being
				// saved; otherwise it is saved to history and QSSearchDetailActivity opens.
				if (activity.fromMore) {
					activity.intent = new Intent();
					activity.intent.putExtra("sign", 3);
					activity.intent.putExtra("name", activity.keyword);
					activity.setResult(3, activity.intent);
				} else {
					activity.intent = new Intent(activity.context, QSSearchDetailActivity.class);
					activity.intent.putExtra("sign", 3);
					activity.intent.putExtra("name", activity.keyword);
					activity.searchHistory.saveHistory(activity.keyword);
					activity.startActivity(activity.intent);
				}
				MobclickAgent.onEvent(activity.context, "search", "R_kw:" + activity.keyword);
				StatisticsUtil.onEvent(activity.context, "search", "R_kw:" + activity.keyword);
				activity.finish();
			}
			break;
		case 2131362379:
			// The user search ignores fromMore and starts QSSearchUserActivity whenever the
			// keyword is non-empty, without saving history.
			if (activity.keyword.length() > 0) {
				activity.intent = new Intent(activity.context, QSSearchUserActivity.class);
				activity.intent.putExtra("name", activity.keyword);
				MobclickAgent.onEvent(activity.context, "search", "R_kw:" + activity.keyword);
				StatisticsUtil.onEvent(activity.context, "search", "R_kw:" + activity.keyword);
				activity.startActivity(activity.intent);
				activity.finish();
			}
			break;
		case 2131362399:
			activity.finish();
			break;
		case 2131362367:
			// Clearing takes three steps: the stored history, the in-memory historyItems list, and
			// the adapter refresh that stops the list showing the old rows.
			activity.searchHistory.clearHistory();
			activity.historyItems.clear();
			activity.historyAdapter.notifyDataSetChanged();
			break;
		}
	}
	
}
