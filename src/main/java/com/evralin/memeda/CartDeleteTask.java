package com.evralin.memeda;

import android.content.Context;
import android.os.Message;

import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Sends the cart delete body ({"ids":[..],"range":..}); the lines are already gone from the list.
 * When the server refuses, the cart is loaded again to show what it still holds.
 */
class CartDeleteTask extends AsyncTaskBase {

	final ShoppingCartActivity activity;
	private final String body;

	CartDeleteTask(ShoppingCartActivity activity, Context context, String body) {
		super(context);
		this.activity = activity;
		this.body = body;
	}

	@Override
	public void doInBackground(Message msg) {
		activity.deleteResult = activity.presenter.deleteCartItem(body, "delete");
	}

	@Override
	public void onSuccess() {
		if (activity.deleteResult.getPsj() == 0) {
			BaseApplication.cartCountChanged = true;
			BaseApplication.cartChanged = true;
		} else {
			onFailure();
		}
	}

	@Override
	public void onFailure() {
		ScreenUtils.showToast(context, "删除失败");
		new CartLoadTask(activity, context).start();
	}
}
