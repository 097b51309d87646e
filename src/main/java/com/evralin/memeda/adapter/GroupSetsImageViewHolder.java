/*
 * Caches the image, icon, name and time views of one groupset_image_item cell, stored in its tag
 * by GroupSetsImageAdapter.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GroupSetsImageViewHolder {

	final GroupSetsImageAdapter adapter;

	ImageView image;
	ImageView icon;
	TextView name;
	TextView time;

	/**
	 * 构造函数.
	 * 
	 * @param adapter
	 */
	GroupSetsImageViewHolder(GroupSetsImageAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
