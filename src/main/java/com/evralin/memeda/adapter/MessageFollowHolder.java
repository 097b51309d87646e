/*
 * Holds the avatar, name, content and time views of a MessageAdapter follow row for reuse.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MessageFollowHolder {
	ImageView avatar;
	TextView nameView;
	TextView contentView;
	TextView timeView;
	final MessageAdapter owner;

	MessageFollowHolder(MessageAdapter messageAdapter) {
		super();
		this.owner = messageAdapter;
	}
}
