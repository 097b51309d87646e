package com.evralin.memeda;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.evralin.memeda.api2.OrderApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Places the order from the checkout's submit body. The server builds it from the chosen cart
 * lines, which leave the cart; the new order opens in OrderDetailActivity to be paid.
 */
class OrderSubmitTask extends AsyncTaskBase {

	final JieSuanActivity activity;
	private final String body;

	OrderSubmitTask(JieSuanActivity activity, Context context, String body) {
		super(context);
		this.activity = activity;
		this.body = body;
		activity.dataHelper = new OrderApi(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.orderEntity = activity.dataHelper.settleOrder(body, "submit");
	}

	@Override
	public void onSuccess() {
		activity.loadingDialog.dismiss();
		if (activity.orderEntity.getPsj() != 0) {
			ScreenUtils.showToast(context, "订单提交失败");
			return;
		}
		BaseApplication.cartCountChanged = true;
		BaseApplication.cartChanged = true;
		activity.sendBroadcast(new Intent("order_change"));
		Intent intent = new Intent(activity, OrderDetailActivity.class);
		intent.putExtra("orderId", activity.orderEntity.getOrderId());
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void onFailure() {
		activity.loadingDialog.dismiss();
		ScreenUtils.showToast(context, "网络连接失败，请稍后再试");
	}
}
