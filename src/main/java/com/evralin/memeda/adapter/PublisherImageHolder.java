/*
 * Caches the image view of one publisher image row for reuse.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;

class PublisherImageHolder {
	final PublisherImageAdapter adapter;
	ImageView image;
	PublisherImageHolder(PublisherImageAdapter publisherImageAdapter){
		adapter = publisherImageAdapter;
	}
}
