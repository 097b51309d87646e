/*
 * Forwards a click on an entry to the adapter's listener, then removes that entry from the list.
 */
package com.evralin.memeda.adapter;

import android.view.View;

class RemovableClickListener implements View.OnClickListener {
	final SearchRecyclerAdapter owner;
	private final int position;
	 RemovableClickListener(SearchRecyclerAdapter owner,int position){
		this.owner = owner;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		// The listener runs first, so it still sees the item at this position before removeEntity
		// shifts the list.
		owner.clickListener.onItemClick(v, position);
		owner.removeEntity(position);
	}
}
