/*
 * Handles each control of the item's buy dialog and keeps the chosen quantity in
 * SingleDetailActivity.selectedCount, which the constructor resets to 1 so each new dialog starts
 * at one unit. Adding to the cart checks the login first, then asks BuyOptionState for the sku
 * matching the chosen chips, and only then hands a JSON body to AddToCartTask.
 */
package com.evralin.memeda;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evralin.memeda.entity.grouplist.SingleBuySkyEntity;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Buy dialog buttons: close, size table, quantity minus / plus (at least 1) and add to cart, which
 * needs a login and a choice in every option group.
 */
class BuyDialogClickListener implements View.OnClickListener {

	final SingleDetailActivity activity;
	private final Dialog dialog;
	private final TextView countText;

	BuyDialogClickListener(SingleDetailActivity activity, Dialog dialog, TextView countText) {
		this.activity = activity;
		this.dialog = dialog;
		this.countText = countText;
		activity.selectedCount = 1;
		countText.setText(String.valueOf(activity.selectedCount));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.qs_single_detail_dialog_closeImg:
			dialog.dismiss();
			break;
		case R.id.qs_single_detail_dialog_sizecontrolTv:
			activity.intent = new Intent(activity, SizeControlTableActivity.class);
			activity.intent.putExtra("sizeTable", activity.sizeTableEntity);
			activity.startActivity(activity.intent);
			break;
		case R.id.qs_single_detail_dialog_jianImg:
			// Minus stops at 1, so the count never reaches zero; plus has no upper limit here.
			if (activity.selectedCount > 1) {
				activity.selectedCount--;
			}
			countText.setText(String.valueOf(activity.selectedCount));
			break;
		case R.id.qs_single_detail_dialog_addImg:
			activity.selectedCount++;
			countText.setText(String.valueOf(activity.selectedCount));
			break;
		case R.id.qs_single_detail_dialog_addshopcartBut:
			if (!LoginStore.getInstance(activity.context).isLogin()) {
				ScreenUtils.showLogin(activity.context);
				break;
			}
			BuyOptionState state = BuyOptionState.getInstance();
			// skus stays null until BuyOptionsTask succeeds, which counts as no sku chosen.
			SingleBuySkyEntity sku = state.skus == null ? null : state.chosenSku();
			if (sku == null) {
				ScreenUtils.showToast(activity.context, "请选择颜色、尺码和款式");
				break;
			}
			// Example: sku id 88 and a count of 2 give {"skuId":"88","quantity":2}; the id is
			// quoted, the quantity is not.
			new AddToCartTask(activity, activity.context, dialog,
					"{\"skuId\":\"" + sku.getId() + "\",\"quantity\":" + activity.selectedCount + "}").start();
			break;
		}
	}
}
