/*
 * Holds the views of MessageAdapter rows of row types 3 to 5, which share the target layout.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MessageTargetHolder {
	ImageView avatar;
	TextView nameView;
	TextView bodyView;
	TextView timeView;
	ImageView pictureView;
	final MessageAdapter owner;

	MessageTargetHolder(MessageAdapter messageAdapter) {
		super();
		this.owner = messageAdapter;
	}
}
