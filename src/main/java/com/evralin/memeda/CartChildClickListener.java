/*
 * Opens the item detail screen for a tapped cart line. The group position indexes the activity's
 * cartItems, and the child position indexes that group's skus. The line's item id is passed as a
 * string under "iid" and its url under "uri".
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.evralin.memeda.entity.grouplist.CartskuEntity;

/**
 * Tapping a cart line opens its item's detail.
 */
class CartChildClickListener implements ExpandableListView.OnChildClickListener {

	final ShoppingCartActivity activity;

	CartChildClickListener(ShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		CartskuEntity sku = activity.cartItems.get(groupPosition).getSkus().get(childPosition);
		Intent intent = new Intent(activity, SingleDetailActivity.class);
		intent.putExtra("iid", String.valueOf(sku.getItemId()));
		intent.putExtra("uri", sku.getUrl());
		activity.startActivity(intent);
		// Returning true marks the child click as handled.
		return true;
	}
}
