/*
 * Forwards a click to the owning SearchRecyclerAdapter's listener with the position captured at
 * bind time, leaving the list unchanged.
 */
package com.evralin.memeda.adapter;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
	final SearchRecyclerAdapter owner;
	private final int position;
	 PositionClickListener(SearchRecyclerAdapter owner,int position){
		this.owner = owner;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		// There is no null check here; the adapter creates this object only while a listener is
		// registered.
		owner.clickListener.onItemClick(v, position);
	}
}
