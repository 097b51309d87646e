/*
 * Loads one cart page in the background, then either hides the summary bar with an empty-cart
 * toast, or builds a fresh expandable adapter over the vendor groups and updates the summary.
 * Constructing the task replaces the activity's presenter with a new CartService, and
 * CartDeleteTask also uses that presenter.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.CartExpandableAdapter;
import com.evralin.memeda.api2.CartService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Loads the cart (psj 0 has lines, 6 is empty), shows it grouped by vendor with every group
 * expanded, and updates the summary bar.
 */
class CartLoadTask extends AsyncTaskBase {

	final ShoppingCartActivity activity;

	CartLoadTask(ShoppingCartActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.presenter = new CartService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.cartData = activity.presenter.getCart(activity.page);
		activity.cartItems = activity.cartData.getCarts();
	}

	@Override
	public void onSuccess() {
		activity.progressBar.setVisibility(View.GONE);
		// Any psj other than 0 is treated as an empty cart here, not only 6.
		if (activity.cartData.getPsj() != 0) {
			activity.bottomBar.setVisibility(View.GONE);
			ScreenUtils.showToast(context, "购物车还是空的");
			return;
		}
		activity.bottomBar.setVisibility(View.VISIBLE);
		activity.cartAdapter = new CartExpandableAdapter(activity, activity.cartItems);
		activity.cartList.setAdapter(activity.cartAdapter);
		// Every group is expanded so the cart lines show without tapping a vendor header.
		for (int i = 0; i < activity.cartItems.size(); i++) {
			activity.cartList.expandGroup(i);
		}
		activity.updateSummary();
	}

	@Override
	public void onFailure() {
		// A failure only hides the spinner, so the bottom bar keeps whatever visibility it had
		// before.
		activity.progressBar.setVisibility(View.GONE);
		ScreenUtils.showToast(context, "网络连接失败，请稍后再试");
	}
}
