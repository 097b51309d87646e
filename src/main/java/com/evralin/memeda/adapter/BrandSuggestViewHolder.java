/*
 * Caches the views of one brand suggestion row, namely the value and count text, the swatch layout
 * and its circular image, for the owning BrandSuggestAdapter.
 */
package com.evralin.memeda.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evralin.memeda.view.CircleImageView;

class BrandSuggestViewHolder {

	TextView valueView;
	TextView countView;
	RelativeLayout colorLayout;
	CircleImageView colorImage;
	final BrandSuggestAdapter owner;
	
	BrandSuggestViewHolder(BrandSuggestAdapter owner){
		this.owner = owner;
	}

}
