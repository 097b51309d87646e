/*
 * Holds the image and title views of one feed_single_item row, kept in the row's tag by
 * MultiTypeFeedAdapter.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FeedSingleItemViewHolder {

	final MultiTypeFeedAdapter adapter;
	ImageView image;
	TextView title;


	/**
	 * 构造函数.
	 * 
	 * @param adapter
	 */
	FeedSingleItemViewHolder(MultiTypeFeedAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
