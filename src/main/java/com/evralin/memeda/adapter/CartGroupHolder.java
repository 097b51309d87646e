/*
 * Caches the check box, logo and title of one vendor group row for CartExpandableAdapter to refill
 * on reuse.
 */
package com.evralin.memeda.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class CartGroupHolder{
	CheckBox checkBox; 
	ImageView logoImage;
	TextView titleText; 
	final CartExpandableAdapter adapter;
	CartGroupHolder(CartExpandableAdapter cartExpandableAdapter){
		adapter = cartExpandableAdapter;
	}
}
