/*
 * Holds the text view of one StringListAdapter row.
 */
package com.evralin.memeda.adapter;

import android.widget.TextView;

class StringViewHolder {
	TextView textView;
	final StringListAdapter owner;
	
	StringViewHolder(StringListAdapter owner){
		this.owner = owner;
	}

}
