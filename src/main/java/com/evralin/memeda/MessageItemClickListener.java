/*
 * Maps a tapped message row to a screen chosen by the message's target type. The intent is stored
 * on the activity before it is started.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.evralin.memeda.entity.grouplist.WDMessageNew;

/**
 * Opens what a message is about: the set, the item, or else the sender's page.
 */
class MessageItemClickListener implements OnItemClickListener {

	final WDMessageActivity activity;

	MessageItemClickListener(WDMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		WDMessageNew message = activity.messageAdapter.getMessages().get(position);
		// A set or item target is used only when a target object is present; any other type, or a
		// missing target, falls through to the sender's profile.
		if ("set".equals(message.getTargetType()) && message.getTarget() != null) {
			activity.intent = new Intent(activity.context, DPDetailActivity.class);
			// Both detail screens get the target's id and its image URL under "uri"; the set
			// screen calls the id "setId", the item screen "iid".
			activity.intent.putExtra("setId", message.getTarget().getId());
			activity.intent.putExtra("uri", message.getTarget().getImage().getUrl());
		} else if ("item".equals(message.getTargetType()) && message.getTarget() != null) {
			activity.intent = new Intent(activity.context, SingleDetailActivity.class);
			activity.intent.putExtra("iid", message.getTarget().getId());
			activity.intent.putExtra("uri", message.getTarget().getImage().getUrl());
		} else {
			activity.intent = new Intent(activity.context, UserDataActivity.class);
			activity.intent.putExtra("uid", message.getSender().getUserId());
		}
		activity.startActivity(activity.intent);
	}
}
