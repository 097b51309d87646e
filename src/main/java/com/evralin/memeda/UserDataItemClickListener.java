/*
 * Opens DPDetailActivity for a tapped group set, passing the set's id and its image address.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class UserDataItemClickListener implements OnItemClickListener {

	final UserDataActivity activity;

	UserDataItemClickListener(UserDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The first two positions are skipped, and position minus two indexes the adapter's
		// entities, so position 2 opens entity 0.
		if (position > 1) {
			activity.intent = new Intent(activity.context, DPDetailActivity.class);

			activity.intent.putExtra("setId", activity.groupAdapter.getEntities().get(position - 2).getSetId());
			activity.intent.putExtra("uri", activity.groupAdapter.getEntities().get(position - 2).getImage().getUrl());
			activity.startActivity(activity.intent);
		}

	}
}
