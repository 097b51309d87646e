/*
 * Caches the views of one address row so AddressAdapter can refill a recycled row without looking
 * the views up again.
 */
package com.evralin.memeda.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

class AddressHolder{
	final AddressAdapter adapter;
	TextView consigneeText; 
	TextView phoneText;
	TextView firstAddressText;
	TextView lastAddressText;
	TextView defaultLabel;
	CheckBox checkBox;
	AddressHolder(AddressAdapter addressAdapter){
		adapter = addressAdapter;
	}
}
