/*
 * Caches the child views of a group_set_item row so GroupSetsAdapter2 can rebind recycled rows
 * without looking the views up again.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class GroupSetsViewHolder {

	final GroupSetsAdapter2 adapter;

	ImageView image;
	ImageView avatar;
	LinearLayout likeLayout;
	TextView name;
	TextView time;
	TextView likeCount;// 喜爱数.

	/**
	 * 构造函数.
	 * 
	 * @param adapter
	 */
	GroupSetsViewHolder(GroupSetsAdapter2 adapter) {
		super();
		this.adapter = adapter;
	}
}
