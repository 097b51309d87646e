/*
 * Opens the profile screen for a tapped row of the like-user list, passing that user's id as the
 * "uid" extra.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

/**
 * Opens the page of the user in the tapped row.
 */
class LikeUserItemClickListener implements OnItemClickListener {
	final DPLikeUserActivity activity;

	LikeUserItemClickListener(DPLikeUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.launchIntent = new Intent(activity.context, UserDataActivity.class);
		// The row position indexes the adapter's users directly, so rows and that list must stay
		// in the same order.
		activity.launchIntent.putExtra("uid", activity.userAdapter.getUsers().get(position).getUserId());
		activity.startActivity(activity.launchIntent);
	}
}
