package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

import com.evralin.memeda.entity.grouplist.CartEntity;
import com.evralin.memeda.entity.grouplist.CartskuEntity;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Cart bar: back, select all, delete the selected lines (or clear the cart when none is selected)
 * and go to checkout with the selected lines.
 */
class ActionClickListener implements View.OnClickListener {

	final ShoppingCartActivity activity;

	ActionClickListener(ShoppingCartActivity activity) {
		this.activity = activity;
	}

	private boolean hasSelection() {
		for (CartEntity cart : activity.cartItems) {
			for (CartskuEntity sku : cart.getSkus()) {
				if (sku.isSelected) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cart_back_button:
			activity.finish();
			break;
		case R.id.selecte_all_checkbox:
			if (activity.selectAllCheckBox.isChecked()) {
				activity.selectAll();
			} else {
				activity.deselectAll();
			}
			activity.updateSummary();
			break;
		case R.id.delete_selected_button:
			// "out" with no ids keeps none: the whole cart.
			String body = hasSelection() ? activity.buildDeleteSelectedJson("in") : activity.buildClearCartJson("out");
			activity.cartAdapter.notifyDataSetChanged();
			activity.updateSummary();
			new CartDeleteTask(activity, activity.context, body).start();
			break;
		case R.id.check_out_button:
			if (!hasSelection()) {
				ScreenUtils.showToast(activity.context, "请选择要结算的商品");
				break;
			}
			activity.intent = new Intent(activity, JieSuanActivity.class);
			activity.intent.putExtra("jsonString", activity.buildSelectedIdsJson());
			activity.startActivity(activity.intent);
			break;
		}
	}
}
