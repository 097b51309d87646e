/*
 * Holds the ImageView of one BelongAdapter item and is kept in that item view's tag.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;

class BelongViewHolder {
     ImageView imageView;
     final BelongAdapter owner;
     
	BelongViewHolder(BelongAdapter owner){
		this.owner = owner;
	}

}
