/*
 * Holds the cover and check-mark image views of one PuzzleSetAdapter row, tagged on that row's
 * view.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;

public class PuzzleSetViewHolder {
	final PuzzleSetAdapter adapter;
	ImageView cover;
	ImageView checkMark; 
	
	public PuzzleSetViewHolder(PuzzleSetAdapter adapter) {
		this.adapter = adapter;
	}
}
