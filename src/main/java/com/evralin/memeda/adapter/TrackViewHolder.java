/*
 * Caches the dot, connecting line, log text and time text of one tracking row for TrackAdapter.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TrackViewHolder {
	final TrackAdapter adapter;
	ImageView dot;
	TextView line,logText,timeText;
	
	TrackViewHolder(TrackAdapter adapter) {
		this.adapter = adapter;
	}
}
