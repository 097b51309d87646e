/*
 * Fetches the cart unit total in the background and updates the cart badge on the detail screen.
 * Creating the task replaces the activity's cartSumService with a new CartSumService.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.api2.CartSumService;
import com.evralin.memeda.task.AsyncTaskBase;

/**
 * Shows the number of units in the cart on the detail screen's cart icon (hidden when none).
 */
class CartSumTask extends AsyncTaskBase {

	final SingleDetailActivity activity;

	CartSumTask(SingleDetailActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.cartSumService = new CartSumService(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.cartSummary = activity.cartSumService.getCartSum();
	}

	@Override
	public void onSuccess() {
		// The badge shows only for psj 0 with a positive sum. For example, psj 0 with sum 3 shows
		// "3", while psj 0 with sum 0 or any other psj hides it.
		if (activity.cartSummary.getPsj() == 0 && activity.cartSummary.getSum() > 0) {
			activity.cartCountView.setVisibility(View.VISIBLE);
			activity.cartCountView.setText(String.valueOf(activity.cartSummary.getSum()));
		} else {
			activity.cartCountView.setVisibility(View.GONE);
		}
	}
}
