/*
 * Applies a click on a vendor group's check box to that group and to every sku in it, then
 * refreshes the list and the activity's summary.
 */
package com.evralin.memeda.adapter;

import android.view.View;

import com.evralin.memeda.entity.grouplist.CartEntity;
import com.evralin.memeda.entity.grouplist.CartskuEntity;

class GroupCheckListener implements View.OnClickListener{
	
	final CartExpandableAdapter adapter;
	private final CartEntity cartEntity;
	private final CartGroupHolder groupHolder;
	
	GroupCheckListener(CartExpandableAdapter cartExpandableAdapter, CartEntity cartEntity, CartGroupHolder groupHolder){
		this.adapter = cartExpandableAdapter;
		this.cartEntity = cartEntity;
		this.groupHolder = groupHolder;
	}

	@Override
	public void onClick(View v) {
		// the group check box selects or clears all of its skus
		cartEntity.isSelected = groupHolder.checkBox.isChecked();
		// The check box has already toggled when the listener runs, so the group's new state is
		// read from it and copied to each sku.
		if(cartEntity.isSelected){
			for(CartskuEntity entity : cartEntity.getSkus()){
				entity.isSelected = true;
			}
		} else {
			for(CartskuEntity entity : cartEntity.getSkus()){
				entity.isSelected = false;
			}
		}
		adapter.notifyDataSetChanged();
		adapter.activity.updateSummary();
	}
}
