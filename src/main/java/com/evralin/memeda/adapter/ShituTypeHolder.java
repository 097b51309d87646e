/*
 * Caches the single text view of one ShituTypeAdapter row.
 */
package com.evralin.memeda.adapter;

import android.widget.TextView;

class ShituTypeHolder{
	final ShituTypeAdapter adapter; 
	TextView textView;
	
	ShituTypeHolder(ShituTypeAdapter shituTypeAdapter){
		adapter = shituTypeAdapter;
	}
}
