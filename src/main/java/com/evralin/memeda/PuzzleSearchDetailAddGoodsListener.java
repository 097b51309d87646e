/*
 * Handles a tap on a search result cell by opening AddGoodsActivity. It passes that result's url
 * and id, read from the result adapter at the tapped position, and an item_type extra derived from
 * the activity's type.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class PuzzleSearchDetailAddGoodsListener implements OnItemClickListener {
	final PuzzleSearchDetailActivity activity;
	PuzzleSearchDetailAddGoodsListener(PuzzleSearchDetailActivity me) {
		activity = me;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.searchIntent = new Intent(activity.context, AddGoodsActivity.class);
		activity.searchIntent.putExtra("uri", activity.resultAdapter.getItems().get(position).getUrl());
		activity.searchIntent.putExtra("iid", activity.resultAdapter.getItems().get(position).getId());
		// Any type other than exactly "item" is sent as "element"; type must be non-null for
		// equals.
		if (activity.type.equals("item")) {
			activity.searchIntent.putExtra("item_type", "item");
		} else {
			activity.searchIntent.putExtra("item_type", "element");
		}
		activity.startActivity(activity.searchIntent);
	}
	
}
