/*
 * Caches the image and title views of one ShituItemAdapter row for reuse.
 */
package com.evralin.memeda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ShituItemHolder{
	final ShituItemAdapter adapter; 
	ImageView image;
	TextView titleText;
	
	ShituItemHolder(ShituItemAdapter shituItemAdapter){
		adapter = shituItemAdapter;
	}
}
