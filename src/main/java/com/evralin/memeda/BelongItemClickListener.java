/*
 * Looks up the tapped set by position in activity.belongList, which must therefore match the
 * adapter's row order, and opens DPDetailActivity on it; the shared activity.intent field is
 * overwritten on each tap.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.entity.grouplist.BelongEntity;

/**
 * Opens the detail of a set the item belongs to.
 */
class BelongItemClickListener implements AdapterView.OnItemClickListener {
	final SingleDetailActivity activity;

	BelongItemClickListener(SingleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		BelongEntity set = activity.belongList.get(position);
		activity.intent = new Intent(activity.context, DPDetailActivity.class);
		activity.intent.putExtra("setId", set.getSetId());
		activity.intent.putExtra("uri", set.getImage().getUrl());
		activity.startActivity(activity.intent);
	}
}
