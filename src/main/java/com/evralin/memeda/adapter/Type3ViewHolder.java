/*
 * Caches the image, brand, selling price and market price views of one Type3ItemAdapter row.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class Type3ViewHolder {
     ImageView imageView;
     TextView brandView;
     TextView sellPriceView;
     TextView marketPriceView;
     final Type3ItemAdapter owner;
     
     Type3ViewHolder(Type3ItemAdapter owner){
    	 this.owner = owner;
     }
}
