/*
 * Holds the avatar, name, time and picture views of a MessageAdapter image row, which has no body
 * text.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MessageImageHolder {
	ImageView avatar;
	TextView nameView;
	TextView timeView;
	ImageView pictureView;
	final MessageAdapter owner;

	MessageImageHolder(MessageAdapter messageAdapter) {
		super();
		this.owner = messageAdapter;
	}
}
