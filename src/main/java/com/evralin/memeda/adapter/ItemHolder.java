/*
 * Holds the image, name, time and title views of one CommentAdapter row for reuse.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ItemHolder {
	ImageView imageView;
	TextView nameView;
	TextView timeView;
	TextView titleView;
	final CommentAdapter owner;

	ItemHolder(CommentAdapter commentAdapter) {
		super();
		this.owner = commentAdapter;
	}
}
