/*
 * Loads one order in the background. doInBackground stores the detail and its bill groups on the
 * activity. onSuccess hides the progress view and, when psj is 0, asks orderHandler to render;
 * otherwise, or on failure, a toast is shown.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.api2.OrderApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Loads the order named by activity.orderId ("detail" action); orderHandler then fills the screen.
 */
class OrderDetailLoadTask extends AsyncTaskBase {

	final OrderDetailActivity activity;

	OrderDetailLoadTask(OrderDetailActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.orderApi = new OrderApi(context);
	}

	@Override
	public void doInBackground(Message msg) {
		activity.orderDetail = activity.orderApi.fetchOrderDetail(activity.orderId, "detail");
		// billGroups is set here because OrderDetailHandler iterates it without a null check.
		activity.billGroups = activity.orderDetail.getBillGroups();
	}

	@Override
	public void onSuccess() {
		activity.progressLoading.setVisibility(View.GONE);
		if (activity.orderDetail.getPsj() == 0) {
			activity.orderHandler.sendEmptyMessage(0);
		} else {
			ScreenUtils.showToast(context, "未找到相关订单");
		}
	}

	@Override
	public void onFailure() {
		activity.progressLoading.setVisibility(View.GONE);
		ScreenUtils.showToast(context, "网络连接失败，请稍后再试");
	}
}
