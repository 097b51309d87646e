/*
 * Caches the image, brand, selling price and market price views of one Type3ItemGridAdapter cell.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class Type3GridViewHolder {
     ImageView imageView;
     TextView brandView;
     TextView sellPriceView;
     TextView marketPriceView;
     final Type3ItemGridAdapter owner;
     
     Type3GridViewHolder(Type3ItemGridAdapter owner){
    	 this.owner = owner;
     }
}
