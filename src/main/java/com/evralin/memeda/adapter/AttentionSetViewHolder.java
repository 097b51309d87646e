/*
 * Caches the child views of one inflated group_set_item row so AttentionSetsAdapter.getView can
 * rebind a recycled row without calling findViewById again.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AttentionSetViewHolder {

	final AttentionSetsAdapter adapter;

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
	AttentionSetViewHolder(AttentionSetsAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
