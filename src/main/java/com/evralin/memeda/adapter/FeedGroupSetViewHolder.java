/*
 * Holds the image, avatar and name views of one group_set_image_item row, cached in the row's tag
 * by MultiTypeFeedAdapter.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FeedGroupSetViewHolder {

	final MultiTypeFeedAdapter adapter;

	ImageView image;
	ImageView avatar;
	TextView name;
	

	/**
	 * 构造函数.
	 * 
	 * @param adapter
	 */
	FeedGroupSetViewHolder(MultiTypeFeedAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
