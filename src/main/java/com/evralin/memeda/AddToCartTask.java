package com.evralin.memeda;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.api2.CartService;
import com.evralin.memeda.entity.grouplist.BuyOptionSuccessEntity;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Adds the chosen sku and quantity to the cart ({"skuId":..,"quantity":n}, action "add"); the
 * answer's sum (units in the cart) becomes the cart badge here, and the order tab recounts.
 */
class AddToCartTask extends AsyncTaskBase {

	final SingleDetailActivity activity;
	private final Dialog dialog;
	private final String body;
	private BuyOptionSuccessEntity result;

	AddToCartTask(SingleDetailActivity activity, Context context, Dialog dialog, String body) {
		super(context);
		this.activity = activity;
		this.dialog = dialog;
		this.body = body;
	}

	@Override
	public void doInBackground(Message msg) {
		result = new CartService(context).getBuyOption(body, "add");
	}

	@Override
	public void onSuccess() {
		if (result.getPsj() != 0) {
			ScreenUtils.showToast(context, "加入购物车失败，该款式可能已售完");
			return;
		}
		activity.cartCountView.setVisibility(View.VISIBLE);
		activity.cartCountView.setText(String.valueOf(result.getSum()));
		BaseApplication.cartCountChanged = true;
		ScreenUtils.showToast(context, "已加入购物车");
		dialog.dismiss();
	}

	@Override
	public void onFailure() {
		ScreenUtils.showToast(context, "网络连接失败，请稍后再试");
	}
}
