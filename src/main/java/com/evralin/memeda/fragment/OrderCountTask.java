/*
 * Fetches the cart total into fragment.cartSum and shows it on fragment.cartCountText. Each task
 * builds a new CartSumService for the fragment.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.api2.CartSumService;
import com.evralin.memeda.task.AsyncTaskBase;

public class OrderCountTask extends AsyncTaskBase {

	final OrderFragment fragment;

	public OrderCountTask(OrderFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
		fragment.cartService = new CartSumService(context);
	}

	@Override
	public void onProgress(Message msg) {

	}

	@Override
	public void onSuccess() {
		// Only a psj of 0 touches the badge, and any other value leaves it as it was. A sum of 3
		// shows "3", while a sum of 0 or less hides it.
		if (fragment.cartSum.getPsj() == 0) {
			if (fragment.cartSum.getSum() > 0) {
				fragment.cartCountText.setVisibility(View.VISIBLE);
				fragment.cartCountText.setText(String.valueOf(fragment.cartSum.getSum()));
			} else {
				fragment.cartCountText.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void doInBackground(Message msg) {
		fragment.cartSum = fragment.cartService.getCartSum();
	}

}
