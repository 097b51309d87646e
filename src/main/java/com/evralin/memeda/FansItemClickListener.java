/*
 * Opens UserDataActivity for a tapped row, passing that user's id as "uid". The row position
 * indexes the adapter's user list directly, so any header row placed above the users would shift
 * the lookup by one.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.evralin.memeda.entity.grouplist.QSUserItemEntity;

class FansItemClickListener implements OnItemClickListener {

	final WDFansActivity activity;

	FansItemClickListener(WDFansActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.intent = new Intent(activity.context, UserDataActivity.class);
		activity.intent.putExtra("uid", activity.adapter.getUsers().get(position).getUserId());
		activity.startActivity(activity.intent);
	}

}
