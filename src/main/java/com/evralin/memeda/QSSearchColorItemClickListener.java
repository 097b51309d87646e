/*
 * Handles a tap on a color suggestion in QSSearchActivity, using the id and value from colorList.
 * With fromMore set it returns the color as result code 3. Otherwise it saves the color to history
 * and opens QSSearchDetailActivity. It then logs the color name and finishes.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.evralin.memeda.entity.grouplist.QSSearchSuggestBrandEntity;
import com.umeng.analytics.MobclickAgent;
import com.device.collect.StatisticsUtil;

class QSSearchColorItemClickListener implements OnItemClickListener {
	final QSSearchActivity activity;
	QSSearchColorItemClickListener(QSSearchActivity me) {
		activity = me;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// colorList entries must be QSSearchSuggestBrandEntity; sign 5 marks this pick.
		int tmpID = activity.colorList.get(position).getId();
		String tmpValue = activity.colorList.get(position).getValue();
		// With fromMore the result intent carries only sign, id and name, and the color is not
		// added to history.
		if (activity.fromMore) {
			
			activity.intent = new Intent();
			activity.intent.putExtra("sign", 5);
			activity.intent.putExtra("id", tmpID);
			activity.intent.putExtra("name", tmpValue);
			activity.setResult(3, activity.intent);
		} else {
			activity.intent = new Intent(activity.context, QSSearchDetailActivity.class);
			activity.intent.putExtra("sign", 5);
			activity.intent.putExtra("id", tmpID);
			activity.intent.putExtra("name", tmpValue);
			activity.searchHistory.saveHistory(tmpValue);
			activity.startActivity(activity.intent);
		}
		MobclickAgent.onEvent(activity.context, "search", "R_colorName:" + tmpValue);
		StatisticsUtil.onEvent(activity.context, "search", "R_colorName:" + tmpValue);
		// On the result path, finish follows setResult so the result reaches the starting
		// activity; on the other path it removes this screen from behind the detail screen.
		activity.finish();
	}
	
}
