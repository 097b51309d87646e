/*
 * Caches the title, subtitle, TagItemView, image and layout of one GroupSetsAdapter row, so the
 * row's views are looked up only once.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evralin.memeda.view.TagItemView;

class TagItemHolder {
	 TextView titleView;
     TextView subtitleView;
     TagItemView tagItemView;
     ImageView imageView;
     LinearLayout layout;
     final GroupSetsAdapter owner;

	TagItemHolder(GroupSetsAdapter owner){
		this.owner = owner;
	}
}
