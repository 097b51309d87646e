/*
 * Keeps one color row's swatch and two text views, stored in the row's tag for reuse.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ColorViewHolder {
	final ColorAdapter adapter;
	ImageView swatch;
	TextView nameText;
	TextView detailText;

	ColorViewHolder(ColorAdapter adapter) {
		this.adapter = adapter;
	}

}
