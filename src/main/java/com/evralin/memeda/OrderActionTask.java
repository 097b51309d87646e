package com.evralin.memeda;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.evralin.memeda.api2.OrderApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.OrderRequests;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Sends an order action ("cancel" or "confirm") for activity.orderId; on success the order lists
 * are told through "order_change" and the detail is loaded again.
 */
class OrderActionTask extends AsyncTaskBase {

	final OrderDetailActivity activity;
	private final String action;

	OrderActionTask(OrderDetailActivity activity, Context context, String action) {
		super(context);
		this.activity = activity;
		this.action = action;
		activity.orderApi = new OrderApi(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.orderActionResult = activity.orderApi.settleOrder(OrderRequests.orderIdBody(activity.orderId), action);
	}

	@Override
	public void onSuccess() {
		if (activity.orderActionResult.getPsj() == 0) {
			activity.sendBroadcast(new Intent("order_change"));
			new OrderDetailLoadTask(activity, context).start();
		} else {
			ScreenUtils.showToast(context, "操作失败，请稍后再试");
		}
	}

	@Override
	public void onFailure() {
		ScreenUtils.showToast(context, "网络连接失败，请稍后再试");
	}
}
