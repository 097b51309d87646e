/*
 * Caches the initial, title, description and image views of one TopicsInitialAdapter row.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TopicsInitialViewHolder {
     TextView initialView;
     TextView titleView;
     TextView descView;
     ImageView imageView;
     final TopicsInitialAdapter owner;
	
	TopicsInitialViewHolder(TopicsInitialAdapter owner){
		this.owner = owner;
	}
}
