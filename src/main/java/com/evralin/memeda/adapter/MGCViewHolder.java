/*
 * Caches the layout, three image views and two labels of one category-set row so MGCSetAdapter can
 * rebind it without looking them up again.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class MGCViewHolder {
	final MGCSetAdapter adapter;
	LinearLayout layout;
	ImageView image1,image2,image3;
	TextView title,desc;
	
	MGCViewHolder(MGCSetAdapter adapter) {
		this.adapter = adapter;
	}
}
