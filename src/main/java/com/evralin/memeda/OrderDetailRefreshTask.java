package com.evralin.memeda;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.evralin.memeda.api2.OrderPayCheckApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.OrderRequests;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Has the server check the payment of activity.orderId (paymentMode, and the pay SDK's result).
 * Paid: PaySuccessActivity replaces this screen. Otherwise the order stays unpaid and the detail is
 * loaded again, so it can be paid again.
 */
class OrderDetailRefreshTask extends AsyncTaskBase {

	final OrderDetailActivity activity;
	private final int paymentMode;
	private final String callbackResult;

	OrderDetailRefreshTask(OrderDetailActivity activity, Context context, int paymentMode, String callbackResult) {
		super(context);
		this.activity = activity;
		this.paymentMode = paymentMode;
		this.callbackResult = callbackResult;
		activity.payResultHelper = new OrderPayCheckApi(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.payCheckResult = activity.payResultHelper.checkOrderPay(
				OrderRequests.payCheckBody(paymentMode, callbackResult, activity.orderId));
	}

	@Override
	public void onSuccess() {
		if (activity.payCheckResult.getPsj() == 0) {
			Intent intent = new Intent(activity, PaySuccessActivity.class);
			intent.putExtra("orderNum", activity.orderDetail.getOrderNumber());
			intent.putExtra("orderId", activity.orderId);
			activity.startActivity(intent);
			activity.finish();
		} else {
			ScreenUtils.showToast(context, "支付未完成");
			new OrderDetailLoadTask(activity, context).start();
		}
	}

	@Override
	public void onFailure() {
		ScreenUtils.showToast(context, "网络连接失败，请稍后再试");
	}
}
