package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the page of the tapped user.
 */
class UserItemClickListener implements AdapterView.OnItemClickListener {

	final QSSearchUserActivity activity;

	UserItemClickListener(QSSearchUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.intent = new Intent(activity.context, UserDataActivity.class);
		// The row is looked up in the adapter's own list, which UserLoadTask appends later pages
		// to, so positions past the first page still resolve.
		activity.intent.putExtra("uid", activity.userAdapter.getUsers().get(position).getUserId());
		activity.startActivity(activity.intent);
	}
}
