/*
 * Opens SingleDetailActivity for a tapped sale item, taking its item id and image URL from the
 * activity's itemList at that position. Before starting, it records an itbuy event labelled with
 * 5, the topic id and the item id, joined by underscores, with both analytics calls.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.evralin.memeda.entity.grouplist.Type3ItemListEntity;
import com.umeng.analytics.MobclickAgent;
import com.device.collect.StatisticsUtil;

class QSSaleDetailItemClickListener implements OnItemClickListener {
	final QSSaleDetailActivity activity;
	QSSaleDetailItemClickListener(QSSaleDetailActivity me) {
		activity = me;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes itemList directly, so it relies on the grid's adapter having been built
		// from this same list.
		String tmpID = activity.itemList.get(position).getItemId();
		Intent intent = new Intent(activity.context, SingleDetailActivity.class);
		intent.putExtra("iid", tmpID);
		intent.putExtra("uri", activity.itemList.get(position).getImgURL());
		MobclickAgent.onEvent(activity.context, "itbuy", "5_" + activity.topicId + "_" + tmpID);
		StatisticsUtil.onEvent(activity.context, "itbuy", "5_" + activity.topicId + "_" + tmpID);
		activity.startActivity(intent);
	}
	
}
