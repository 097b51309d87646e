/*
 * Handles clicks on one cart sku row: the check box updates the sku and its group's selection, and
 * the two buttons change the quantity by one, recompute the line total, update the row and the
 * sku, and start a CartUpdateCallback with the new quantity. Every click ends by refreshing the
 * adapter and the activity's summary.
 */
package com.evralin.memeda.adapter;

import android.view.View;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.CartEntity;
import com.evralin.memeda.entity.grouplist.CartskuEntity;
import com.evralin.memeda.util.ScreenUtils;

class ChildClickListener implements View.OnClickListener{

	/**
	 * Starts from the sku's quantity at bind time; since each click rebinds the row, the new
	 * listener picks up the changed quantity.
	 */
	int quantity;
	double updatedTotal;
	
	final CartExpandableAdapter adapter;
	private final CartskuEntity sku;
	private final CartChildHolder childHolder;
	private final int groupPosition;
	private final double totalPrice;
	private final double salePrice;
	private final String currency;
	private final String cartIdText;
	
	ChildClickListener(CartExpandableAdapter cartExpandableAdapter, CartskuEntity entity, CartChildHolder holder, int groupPosition, double totalPrice, double salePrice, String currency, String cartIdText){
		this.adapter = cartExpandableAdapter;
		this.sku = entity;
		this.childHolder = holder;
		this.groupPosition = groupPosition;
		this.totalPrice = totalPrice;
		this.salePrice = salePrice;
		this.currency = currency;
		this.cartIdText = cartIdText;
		quantity = sku.getQuantity();
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.check_child:
			// A CheckBox toggles itself before its click listener runs, so isChecked already gives
			// the new state.
			sku.isSelected = childHolder.checkBox.isChecked();
			// groupPosition is the group index, passed in from getChildView.
			CartEntity entity = adapter.groups.get(groupPosition);
			// the group stays selected only while all of its skus are selected
			if(sku.isSelected){
				for(CartskuEntity skuEntity : entity.getSkus()){
					entity.isSelected = true;
					if(skuEntity.isSelected){
						
					} else {
						entity.isSelected = false;
						break;
					}
				}
			} else {
				entity.isSelected = false;
			}
			break;
			
		case R.id.button_increase:
			quantity++;
			childHolder.quantityText.setText(String.valueOf(quantity));
			sku.setQuantity(quantity);
			childHolder.priceText.setText(ScreenUtils.formatPrice(totalPrice-salePrice, sku.getCurrency()));
			// The new total is the bind-time total plus one sale price, e.g. 30 with a sale price
			// of 10 becomes 40, while decreasing from 30 gives 20.
			updatedTotal = totalPrice + salePrice;
			childHolder.priceText.setText(ScreenUtils.formatPrice(updatedTotal, currency));
			sku.setTotalPrice(updatedTotal);
			new CartUpdateCallback(adapter, adapter.activity, cartIdText, quantity).start();
			break;
		case R.id.button_decrease:
			// A quantity of 1 is the floor; a decrease click then changes nothing here but still
			// refreshes the list and summary below.
			if(quantity > 1){
				quantity--;
				childHolder.quantityText.setText(String.valueOf(quantity));
				sku.setQuantity(quantity);
				updatedTotal = totalPrice - salePrice;
				childHolder.priceText.setText(ScreenUtils.formatPrice(updatedTotal, currency));
				sku.setTotalPrice(updatedTotal);
				new CartUpdateCallback(adapter, adapter.activity, cartIdText, quantity).start();
			}
			break;
		}
		adapter.notifyDataSetChanged();
		adapter.activity.updateSummary();
	}
}
