/*
 * Caches the title, description and image views of one TopicsAdapter row.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TopicsViewHolder {
     TextView titleView;
     TextView descView;
     ImageView imageView;
     final TopicsAdapter adapter;
	
	TopicsViewHolder(TopicsAdapter adapter){
		this.adapter = adapter;
	}
}
