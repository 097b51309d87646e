/*
 * Holds the cover and check-mark image views of one PuzzleLikeAdapter row, tagged on that row's
 * view.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;

public class PuzzleLikeViewHolder {
	final PuzzleLikeAdapter adapter;
	ImageView cover;
	ImageView checkMark;
	
	public PuzzleLikeViewHolder(PuzzleLikeAdapter adapter) {
		this.adapter = adapter;
	}
}
