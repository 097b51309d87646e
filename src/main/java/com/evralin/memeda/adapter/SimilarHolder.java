/*
 * Caches the image, brand text and rotated price tag of one SimilarAdapter row for reuse.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.view.RotateTextView;

class SimilarHolder{
	final SimilarAdapter adapter;
	ImageView image;
	TextView brandText;
	RotateTextView rotateText;
	SimilarHolder(SimilarAdapter similarAdapter){
		adapter = similarAdapter;
	}
}
