/*
 * Holds the label TextView of one AddressListAdapter row.
 */
package com.evralin.memeda.adapter;

import android.widget.TextView;

class LabelViewHolder{
    TextView labelView;
    final AddressListAdapter owner;
	
	LabelViewHolder(AddressListAdapter owner){
		this.owner = owner;
	}

}
