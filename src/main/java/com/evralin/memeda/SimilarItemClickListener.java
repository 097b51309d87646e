/*
 * Tapping a row of the similar-items list opens a new detail screen for that item, passing its
 * item id as "iid" and its image url as "uri". The intent is stored on the shared activity field
 * before it is started.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.entity.grouplist.SimilarEntity;

/**
 * Opens the detail of a similar item.
 */
class SimilarItemClickListener implements AdapterView.OnItemClickListener {
	final SingleDetailActivity activity;

	SimilarItemClickListener(SingleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes activity.similarList directly, so that list must be the one the
		// adapter shows, in the same order.
		SimilarEntity similar = activity.similarList.get(position);
		activity.intent = new Intent(activity.context, SingleDetailActivity.class);
		activity.intent.putExtra("iid", similar.getItemId());
		activity.intent.putExtra("uri", similar.getImage().getUrl());
		activity.startActivity(activity.intent);
	}
}
