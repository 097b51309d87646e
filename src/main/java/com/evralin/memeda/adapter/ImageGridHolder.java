/*
 * Holds the single image view of one ImageGridAdapter cell for reuse.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;

class ImageGridHolder {
	ImageView imageView;
	final ImageGridAdapter owner;

	ImageGridHolder(ImageGridAdapter imageGridAdapter) {
		super();
		this.owner = imageGridAdapter;
	}
}
