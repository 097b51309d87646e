/*
 * Holds the avatar, name, content and time views of a MessageAdapter text row for reuse.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MessageTextHolder {
	ImageView avatar;
	TextView nameView;
	TextView contentView;
	TextView timeView;
	final MessageAdapter owner;

	MessageTextHolder(MessageAdapter messageAdapter) {
		super();
		this.owner = messageAdapter;
	}
}
