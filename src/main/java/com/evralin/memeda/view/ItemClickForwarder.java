/*
 * Passes a row click from the adapter to the owner's OnSelectListener2, as the name and colour
 * value of the ColorItem fetched at that position; with no listener set, the click is dropped.
 */
package com.evralin.memeda.view;

import android.view.View;

import com.evralin.memeda.adapter.OnBrandClickListener;
import com.evralin.memeda.model.ColorItem;

class ItemClickForwarder implements OnBrandClickListener {
	
	
	final SearchFilterView2 owner;
	
	ItemClickForwarder(SearchFilterView2 owner){
		this.owner = owner;
	}

	@Override
	public void onItemClick(View parent, int position) {
		if(owner.selectListener != null)
		owner.selectListener.onSelect(owner.adapter.getItems().get(position).getName(),owner.adapter.getItems().get(position).getColorValue());
	}
	

}
