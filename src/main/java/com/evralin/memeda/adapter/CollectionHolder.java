/*
 * Caches the views of one collection row so CollectionAdapter can rebind a recycled row without
 * repeating findViewById calls.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class CollectionHolder {
	ImageView cover;
	ImageView first;
	ImageView second;
	ImageView third;
	ImageView fourth;
	ImageView fifth;
	LinearLayout container;
	TextView descView;
	ImageView jigsawButton;
	final CollectionAdapter owner;

	CollectionHolder(CollectionAdapter collectionAdapter) {
		super();
		this.owner = collectionAdapter;
	}
}
